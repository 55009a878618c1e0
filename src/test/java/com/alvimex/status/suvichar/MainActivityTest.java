/*
 * Checks the home screen against the local API server launched by ApiStandIn. Before each test the
 * AppConfig flags are reset to a fixed baseline (ads, interstitials, native ads and promo off;
 * festival and status sections on; update skipped), and NativeAdLoader.activity is cleared. Each
 * test may then change flags before it builds MainActivity. After each test, fillRepositories
 * waits for the banner, status and category answers, so none is still on its way into the next
 * test. The helpers click a view and return the next started intent, unwrap a chooser, or open the
 * menu sheet.
 */
package com.alvimex.status.suvichar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvimex.status.suvichar.Activity.ImageListActivity;
import com.alvimex.status.suvichar.Activity.LikeStatusActivity;
import com.alvimex.status.suvichar.Activity.NoInternetActivity;
import com.alvimex.status.suvichar.Activity.PrivacyPolicy;
import com.alvimex.status.suvichar.Activity.StatusActivity;
import com.alvimex.status.suvichar.Activity.UploadStatusActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.ads.NativeAdLoader;
import app.remote.CategoryResponse;
import config.AppConfig;
import repository.CategoryRepository;
import repository.BannerRepository;
import repository.UserStatusRepository;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        ApiStandIn.start();
    }

    @Before
    public void flags() {
        AppConfig.showAds = "no";
        AppConfig.showInterstitial = "no";
        AppConfig.showNative = "no";
        AppConfig.showPromo = "no";
        AppConfig.showFestival = "yes";
        AppConfig.showStatusList = "yes";
        AppConfig.skipUpdate = "yes";
        // Cleared so that a later check on this field shows whether this test's MainActivity asked
        // for a native ad.
        NativeAdLoader.activity = null;
    }

    /** Lets the repositories' answers arrive, so no later test finds one stuck loading. */
    @After
    public void answers() {
        ApiStandIn.fillRepositories();
    }

    private static int count(RecyclerView list) {
        // -1 stands for a list with no adapter yet, so the wait below keeps looping until every
        // list has an adapter with items.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void fillsSectionsFromApi() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The sections fill from separate API answers. The wait holds until every one of them, the
        // pager adapter included, has arrived.
        ApiStandIn.idleUntil(() -> count(main.binding.imagesRecycler) > 0 && count(main.binding.statusRecycler) > 0
                && count(main.binding.quoteCategoryRecycler) > 0 && main.binding.viewPager.getAdapter() != null
                && count(main.binding.homeFestivalRecycler) > 0 && count(main.binding.festivalStatusRecycler) > 0);
        // The stand-in serves 6 banners and 14 user statuses: the home shows the first 4 of each.
        assertTrue(BannerRepository.get().getValue().size() > 4 && UserStatusRepository.get().getValue().size() > 4);
        assertEquals(4, count(main.binding.imagesRecycler));
        assertEquals(4, count(main.binding.statusRecycler));
        // assertSame shows that the screen's first banner is the very object the repository holds.
        assertSame(BannerRepository.get().getValue().get(0), main.banners.get(0));
        assertEquals(View.GONE, main.binding.cardImages.getVisibility());
        // Only categories with show_cat "0" reach the grid.
        List<CategoryResponse.Category> all = CategoryRepository.get().getValue();
        // Counts the categories whose showCat is "0". Checking that this count is above zero and
        // below the total shows that the filter drops some categories.
        long shown = all.stream().filter(c -> c.showCat.equals("0")).count();
        assertTrue(shown > 0 && shown < all.size());
        assertEquals(shown, count(main.binding.quoteCategoryRecycler));
        assertTrue(main.categories.stream().allMatch(c -> c.showCat.equals("0")));
        // All 7 trending statuses of the three festivals in the pager, with its dots.
        assertEquals(7, main.binding.viewPager.getAdapter().getItemCount());
        // The dots indicator is bound to the same pager, so it must report the same 7 pages.
        assertEquals(7, main.binding.dotsIndicator.getPager().getCount());
        assertEquals(7, count(main.binding.homeFestivalRecycler));
        // The latest festival (Diwali, 3 statuses) with its name as the title.
        assertEquals(3, count(main.binding.festivalStatusRecycler));
        assertEquals("Diwali", main.binding.festivalNameText.getText().toString());
        assertEquals(View.VISIBLE, main.binding.festivalImageLayout.getVisibility());
        assertEquals(View.VISIBLE, main.binding.festivalStatusLayout.getVisibility());
        // With showAds, showNative and showPromo off, the ad container and promo layout stay
        // hidden and no native ad is asked for.
        assertEquals(View.GONE, main.binding.adContainer.getVisibility());
        assertEquals(View.GONE, main.binding.myAdLayout.getVisibility());
        assertNull(NativeAdLoader.activity);
    }

    @Test
    public void flagsShowAndHideSections() {
        AppConfig.showFestival = "no";
        AppConfig.showStatusList = "NO";
        AppConfig.showAds = "yes";
        AppConfig.showNative = "yes";
        AppConfig.showPromo = "yes";
        AppConfig.promoText = "Try Daily Quotes";
        AppConfig.skipUpdate = "no";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With showFestival "no", both festival layouts are hidden and neither festival list gets
        // an adapter.
        assertEquals(View.GONE, main.binding.festivalImageLayout.getVisibility());
        assertEquals(View.GONE, main.binding.festivalStatusLayout.getVisibility());
        assertNull(main.binding.homeFestivalRecycler.getAdapter());
        assertNull(main.binding.festivalStatusRecycler.getAdapter());
        // The native ad is asked for (the stand-in has no fill, so the container is hidden again).
        assertSame(main, NativeAdLoader.activity);
        assertEquals(View.GONE, main.binding.adContainer.getVisibility());
        // With showPromo on, the promo layout is visible and shows promoText.
        assertEquals(View.VISIBLE, main.binding.myAdLayout.getVisibility());
        assertEquals("Try Daily Quotes", main.binding.nameText.getText().toString());
        // The update check ran: a failed update result asks Play's update manager again, which fails
        // here (no Play Store), so nothing starts.
        main.onActivityResult(124, Activity.RESULT_FIRST_USER, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void backTwiceExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back press only shows a toast and keeps the screen. The second press follows
        // at once and must finish it.
        main.onBackPressed();
        assertEquals("Press Back Again to Exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    private static Intent click(MainActivity main, View view) {
        // Idling the main looper lets a click handler that posts its work run before the intent is
        // read. The result is null when nothing was started.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A chooser wraps the real intent in EXTRA_INTENT. This helper checks the chooser action
        // and returns the inner intent.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static BottomSheetDialog menu(MainActivity main) {
        main.binding.menuIcon.performClick();
        // The cast fails unless the latest dialog is the menu's bottom sheet.
        BottomSheetDialog dialog = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void homeActionsAndMenu() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertOpens(StatusActivity.class, click(main, main.binding.statusLayout));
        assertOpens(ImageListActivity.class, click(main, main.binding.imageLayout));
        assertOpens(UploadStatusActivity.class, click(main, main.binding.upLayout));
        // Both upLayout and addIcon lead to the upload screen.
        assertOpens(UploadStatusActivity.class, click(main, main.binding.addIcon));
        assertOpens(LikeStatusActivity.class, click(main, main.binding.likeIcon));
        Intent dial = click(main, main.binding.callLayout);
        // Only the action and the tel scheme are checked, not the number.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());
        Intent mail = chosen(click(main, main.binding.emailLayout));
        assertEquals("message/rfc822", mail.getType());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Contact"));

        // WhatsApp admin: a toast while WhatsApp is missing, else a chat link for the WhatsApp app.
        assertNull(click(main, main.binding.whatsAppLayout));
        assertEquals("WhatsApp Not Installed !!!", ShadowToast.getTextOfLatestToast());
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Installing a package named com.whatsapp in the shadow package manager is enough for the
        // screen to see WhatsApp as present.
        shadowOf(main.getPackageManager()).installPackage(whatsApp);
        Intent chat = click(main, main.binding.whatsAppLayout);
        // The chat intent is aimed at that package and points to an api.whatsapp.com link.
        assertEquals("com.whatsapp", chat.getPackage());
        assertEquals("api.whatsapp.com", chat.getData().getHost());

        // Menu sheet.
        BottomSheetDialog dialog = menu(main);
        assertEquals("Version 26", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
        Intent rate = click(main, dialog.findViewById(R.id.rlRate));
        // Choosing an entry closes the sheet, so each later entry first reopens it through menu().
        assertFalse(dialog.isShowing());
        // Rating and sharing both use a store link with the app's own package name.
        assertEquals("market://details?id=" + main.getPackageName(), rate.getDataString());
        Intent share = chosen(click(main, menu(main).findViewById(R.id.rlShare)));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + main.getPackageName()));
        assertOpens(PrivacyPolicy.class, click(main, menu(main).findViewById(R.id.rlPri)));
        Intent feedback = chosen(click(main, menu(main).findViewById(R.id.rlMail)));
        assertTrue(feedback.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Feedback"));

        // Offline, the screens give way to the no-internet screen.
        ConnectivityManager cm = main.getSystemService(ConnectivityManager.class);
        // A null active network makes the screen treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        // Both the status and the image buttons then open NoInternetActivity in place of their own
        // screens.
        assertOpens(NoInternetActivity.class, click(main, main.binding.statusLayout));
        assertOpens(NoInternetActivity.class, click(main, main.binding.imageLayout));
    }
}
