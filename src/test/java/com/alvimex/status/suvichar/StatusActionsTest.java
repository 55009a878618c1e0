/*
 * Exercises the row buttons of status lists on StatusActivity and on MainActivity's festival list
 * and quote pager: copy to clipboard, WhatsApp with a store-page fallback, share through a
 * chooser, and like toggles kept through LikeDao. Each test gets a fresh Database and default
 * AppConfig flags, waits for ApiStandIn to fill a list, then checks row views, clipboard, started
 * intents and stored likes.
 */
package com.alvimex.status.suvichar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvimex.status.suvichar.Activity.StatusActivity;
import com.alvimex.status.suvichar.DB.Database;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import config.AppConfig;
import dao.LikeDao;
import entity.LikeEntity;

/** The actions of StatusActionAdapter, SavedStatusAdapter and QuoteAdapter on their screens. */
@RunWith(RobolectricTestRunner.class)
public class StatusActionsTest {
    /**
     * Store page the WhatsApp button falls back to; a browser is registered for exactly this URI
     * so the fallback intent can resolve.
     */
    static final String STORE = "http://play.google.com/store/apps/details?id=com.whatsapp";
    Application app;
    LikeDao dao;

    @BeforeClass
    public static void server() throws Exception {
        ApiStandIn.start();
    }

    @Before
    public void setUp() {
        // Clears the shared singleton so getInstance opens a database for this test's application
        // and likes from an earlier test do not carry over.
        Database.instance = null;
        app = RuntimeEnvironment.getApplication();
        dao = Database.getInstance(app).getLikeDao();
        AppConfig.showAds = AppConfig.showPromo = AppConfig.bannerAds = AppConfig.showFestival = "no";
        AppConfig.skipUpdate = AppConfig.showStatusList = "yes";
    }

    View row(RecyclerView list, int position) {
        // Idles the main looper for 100 ms so the list lays out its rows;
        // findViewHolderForAdapterPosition only finds rows already laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    String text(View row) {
        return ((TextView) row.findViewById(R.id.tvStatus)).getText().toString();
    }

    int icon(View row) {
        // Compares by the resource id the drawable was created from, so asserts can name
        // R.drawable entries directly.
        return shadowOf(((ImageView) row.findViewById(R.id.ivFav)).getDrawable()).getCreatedFromResId();
    }

    String clip() {
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    Intent next() {
        // Pops one intent per call from the application's started-activity queue, so each action's
        // intent is read once, in order.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Copy, WhatsApp (then missing: store page) and share of one row. */
    void checkCopyAndShares(View row) {
        String text = text(row);
        row.findViewById(R.id.llCopy).performClick();
        assertEquals(text, clip());

        row.findViewById(R.id.llWhtsapp).performClick();
        Intent whatsApp = next();
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertEquals(text, whatsApp.getStringExtra(Intent.EXTRA_TEXT));

        // no WhatsApp: only a browser can take the store link
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE)), browser);
        // With activity checking on, starting an intent nothing can resolve throws, so the
        // WhatsApp intent fails and the store-page intent, resolvable only through the browser
        // entry above, is the one started.
        shadowOf(app).checkActivities(true);
        row.findViewById(R.id.llWhtsapp).performClick();
        assertEquals(Uri.parse(STORE), next().getData());
        shadowOf(app).checkActivities(false);

        row.findViewById(R.id.llShare).performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual share intent as EXTRA_INTENT, and that inner intent holds
        // the row text.
        assertEquals(text, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    PendingIntent reviewRequest() {
        // FLAG_NO_CREATE returns an existing broadcast PendingIntent matching an empty intent with
        // request code 0, or null when none exists, so it shows whether something created one.
        return PendingIntent.getBroadcast(app, 0, new Intent(), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
    }

    @Test
    public void userStatusActionsAndLikeWithReview() {
        StatusActivity screen = Robolectric.buildActivity(StatusActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvStatus);
        ApiStandIn.idleUntil(() -> list.getAdapter().getItemCount() > 1);
        View row = row(list, 1);
        checkCopyAndShares(row);

        assertEquals(R.drawable.ic_status_unlike, icon(row));
        // No such request exists before the like, so the one found after it comes from the like.
        assertNull(reviewRequest());
        row.findViewById(R.id.llLike).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the review flow's listeners run here
        List<LikeEntity> likes = dao.getAll();
        assertEquals(1, likes.size());
        assertEquals(text(row), likes.get(0).status);
        assertEquals(R.drawable.ic_status_like, icon(row));
        assertNotNull(reviewRequest());

        row.findViewById(R.id.llLike).performClick();
        assertEquals(0, dao.getAll().size());
        assertEquals(R.drawable.ic_status_unlike, icon(row));
        ApiStandIn.fillRepositories();
    }

    @Test
    public void festivalStatusActionsAndLikesIgnoringCase() {
        // liked twice before, in other letter case
        dao.insert(new LikeEntity("", "SWEETS, LIGHTS AND SMILES: HAPPY DIWALI.", "", ""));
        // Two case variants of the row's text plus an unrelated status: 3 rows before the first
        // tap.
        dao.insert(new LikeEntity("", "sweets, lights and smiles: happy diwali.", "", ""));
        dao.insert(new LikeEntity("", "Another status", "", ""));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = home.binding.festivalStatusRecycler;
        ApiStandIn.idleUntil(() -> list.getAdapter().getItemCount() > 0 && home.binding.viewPager.getAdapter() != null);
        View row = row(list, 0);
        assertEquals("Sweets, lights and smiles: happy Diwali.", text(row));
        checkCopyAndShares(row);

        // The row shows as liked because its text matches the stored ones ignoring case.
        assertEquals(R.drawable.ic_status_like, icon(row));
        row.findViewById(R.id.llLike).performClick();
        // One tap removes both case variants, leaving only "Another status", so 3 rows become 1;
        // the next tap adds one back, making 2.
        assertEquals(1, dao.getAll().size());
        assertEquals(R.drawable.ic_status_unlike, icon(row));
        row.findViewById(R.id.llLike).performClick();
        assertEquals(2, dao.getAll().size());
        assertEquals(R.drawable.ic_status_like, icon(row));

        // the quote pager copies its status on a tap
        View page = row((RecyclerView) home.binding.viewPager.getChildAt(0), 0);
        page.performClick();
        assertEquals(text(page), clip());
        ApiStandIn.fillRepositories();
    }
}
