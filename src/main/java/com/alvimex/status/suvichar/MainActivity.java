/*
 * Builds the home screen: it inflates a data-bound layout, may start an immediate in-app update
 * check, and fills six sections (banner grid, a four-item user feed, a category grid, a trending
 * quote pager, a festival image strip and a latest-status list). Three sections observe repository
 * LiveData and refill lists their adapters already hold, while the other three make one Retrofit
 * call each and pass the shuffled or reversed response list to their adapter. Each section shows a
 * card at setup and hides it when its data arrives, and the network sections also hide it on
 * failure. Clicks that open screens go through AppConfig string flags, where only "yes" (any case)
 * shows an interstitial whose completion callback starts the target activity. Request code 124
 * links the update flow started in startUpdateFlow to onActivityResult.
 */
package com.alvimex.status.suvichar;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdLoader;
import app.binding.HomeFestivalBaseBinding;
import app.remote.BannerResponse;
import app.remote.CategoryResponse;
import app.remote.FestivalResponse;
import app.remote.FestivalStatusResponse;
import app.remote.UserListResponse;

import com.bumptech.glide.Glide;
import com.alvimex.status.suvichar.Activity.DownloadImageActivity;
import com.alvimex.status.suvichar.Activity.ImageListActivity;
import com.alvimex.status.suvichar.Activity.LikeStatusActivity;
import com.alvimex.status.suvichar.Activity.NoInternetActivity;
import com.alvimex.status.suvichar.Activity.PrivacyPolicy;
import com.alvimex.status.suvichar.Activity.StatusActivity;
import com.alvimex.status.suvichar.Activity.UploadStatusActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import adapter.GalleryAdapter;
import adapter.QuoteAdapter;
import adapter.SavedStatusAdapter;
import adapter.StatusActionAdapter;
import adapter.StatusAdapter;
import adapter.ThumbnailAdapter;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import repository.CategoryRepository;
import repository.BannerRepository;
import repository.UserStatusRepository;

import utils.Constants;
import utils.Logger;

import api.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import base.BaseActivity;
import config.AppConfig;

import transformer.StatusPageTransformer;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainActivity extends BaseActivity {

    /**
     * Set in onCreate before any setup method runs; every section, loader card and click handler
     * reaches its views through it.
     */
    HomeFestivalBaseBinding binding;
    /**
     * Reassigned by setupCategories (2 columns), setupFeedSection (1) and setupStatusGrid (3).
     * Each recycler keeps the instance it was given, so after onCreate this field holds only the
     * 3-column manager.
     */
    public GridLayoutManager gridLayoutManager;
    StatusAdapter statusAdapter;
    ThumbnailAdapter festivalImageAdapter;
    SavedStatusAdapter latestStatusAdapter;
    /**
     * Rebuilt on every festival thumbnail click, so it only ever holds the most recent download
     * request.
     */
    Intent downloadIntent;
    QuoteAdapter quoteAdapter;
    /**
     * Background drawable ids for the quote pager, rebuilt by setupQuotePager each time trending
     * data arrives.
     */
    ArrayList<Integer> backgroundImages;
    /**
     * Gradient drawable ids handed to StatusAdapter; loadGradients must fill it before that
     * adapter is built.
     */
    ArrayList<Integer> gradientBackgrounds;
    /**
     * Starts empty for the adapter's constructor and is replaced by the shuffled response list in
     * loadFestivalImages.
     */
    List<FestivalResponse.Festival> festivalImages = new ArrayList<>();
    /**
     * Replaced with the shuffled response list in loadTrendingStatuses before the pager is built
     * from it.
     */
    List<FestivalStatusResponse.FestivalStatus> trendingStatuses = new ArrayList<>();
    List<BannerResponse.Banner> banners = new ArrayList<>();
    /**
     * Holds at most four users copied from UserStatusRepository; the feed adapter is given this
     * same list.
     */
    List<UserListResponse.User> featuredItems = new ArrayList<>();
    GalleryAdapter bannerAdapter;
    StatusActionAdapter feedAdapter;
    /**
     * Only categories whose showCat is "0" are copied in here from CategoryRepository.
     */
    List<CategoryResponse.Category> categories = new ArrayList<>();
    /**
     * Replaced by the reversed response list in setupStatusList.
     */
    List<FestivalStatusResponse.FestivalStatus> latestStatuses = new ArrayList<>();
    String tag = "MainActivity";


    /**
     * Stays null unless initAppUpdate runs, which onCreate does only when AppConfig.skipUpdate is
     * "no".
     */
    private AppUpdateManager appUpdateManager;


    /**
     * Requests update info asynchronously and only registers a success listener, so a failed query
     * is silently dropped; it needs appUpdateManager set first.
     */
    private void registerUpdateListener() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> handleUpdateState(info));
    }

    /**
     * Starts the immediate flow when an update is available and immediate updates are allowed, or
     * when an immediate update was already started and is still in progress, so an interrupted
     * update resumes.
     */
    private void handleUpdateState(AppUpdateInfo appUpdateInfo) {
        if ((appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))
                || appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            startUpdateFlow(appUpdateInfo);
        }
    }

    private void openStatus() {
        Intent intent = new Intent(context, StatusActivity.class);
        startActivity(intent);
    }

    private void openUploadStatusScreen(View view) {
        Intent intent = new Intent(context, UploadStatusActivity.class);
        startActivity(intent);
    }

    /**
     * The market: URI opens the store app's listing for this package. If no app handles it,
     * ActivityNotFoundException is caught and the web listing opens instead. NO_HISTORY keeps the
     * store screen out of the back stack, and NEW_DOCUMENT with MULTIPLE_TASK open it as a
     * separate task.
     */
    private void rateApp(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    /**
     * Dismisses the menu, then sends a plain-text share through a chooser; any exception from
     * building or launching it is only logged.
     */
    private void shareApp(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Vget");
            String shareMessage = "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + "com.alvimex.status.suvichar" + "\n\n";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(shareIntent, "choose one"));
        } catch (Exception e) {
            Log.e("HomeActivity -", "shareApp: exception: " + e.getMessage());
        }
    }

    /**
     * Dismisses the menu before opening the policy screen in a new task.
     */
    private void openPrivacyPolicy(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
        Intent i = new Intent(context, PrivacyPolicy.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Only mail-capable apps handle the message/rfc822 type, so the chooser lists email clients
     * for a message with this app's name in the subject.
     */
    private void sendFeedbackEmail(View v) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@app.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback: " + (getString(R.string.app_name)));
        emailIntent.setType("message/rfc822");
        startActivity(Intent.createChooser(emailIntent, "Send Email via:"));

    }

    /**
     * Builds the overflow menu as a bottom sheet; the row views exist only after setContentView,
     * so the findViewById calls must follow it.
     */
    private void showMenuDialog(View v) {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.dialog_menu);
        dialog.setCanceledOnTouchOutside(true);

        TextView tv_version = dialog.findViewById(R.id.tv_version);
        // Shows the version_text string followed by a space and the fixed text "26".
        tv_version.setText(getString(R.string.version_text).concat(" ").concat("26"));

        RelativeLayout rlRate = dialog.findViewById(R.id.rlRate);
        RelativeLayout rlShare = dialog.findViewById(R.id.rlShare);
        RelativeLayout rlPri = dialog.findViewById(R.id.rlPri);
        RelativeLayout mail = dialog.findViewById(R.id.rlMail);

        // The rate, share and privacy rows dismiss the sheet themselves; the mail row leaves it
        // open.
        rlRate.setOnClickListener(view -> rateApp(dialog, view));
        rlShare.setOnClickListener(view -> shareApp(dialog, view));
        rlPri.setOnClickListener(view -> openPrivacyPolicy(dialog, view));
        mail.setOnClickListener(view -> sendFeedbackEmail(view));

        dialog.show();
    }

    /**
     * Without network it opens NoInternetActivity with CLEAR_TOP. With network, StatusActivity
     * opens after the interstitial only when showAds and showInterstitial are both "yes", and
     * otherwise opens at once; any other flag value counts as off.
     */
    private void onStatusClick(View v) {
        if (isNetworkAvailable(context)) {
            if (AppConfig.showAds.equalsIgnoreCase("yes")) {

                if (AppConfig.showInterstitial.equalsIgnoreCase("yes")) {
                    InterstitialAdManager.getInstance(context).showInterstitial(this, () -> {
                        openStatus();
                    });
                } else {
                    Intent intent = new Intent(context, StatusActivity.class);
                    startActivity(intent);
                }

            } else {
                Intent intent = new Intent(context, StatusActivity.class);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(context, NoInternetActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

    }

    private void openImageList() {
        Intent intent = new Intent(context, ImageListActivity.class);
        startActivity(intent);
    }

    /**
     * Same flag and network rules as onStatusClick, with ImageListActivity as the target.
     */
    private void onImageListClick(View v) {
        if (isNetworkAvailable(context)) {
            if (AppConfig.showAds.equalsIgnoreCase("yes")) {

                if (AppConfig.showInterstitial.equalsIgnoreCase("yes")) {
                    InterstitialAdManager.getInstance(context).showInterstitial(this, () -> {
                        openImageList();
                    });
                } else {
                    Intent intent = new Intent(context, ImageListActivity.class);
                    startActivity(intent);
                }

            } else {
                Intent intent = new Intent(context, ImageListActivity.class);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(context, NoInternetActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

    }

    private void onWhatsappClick(View v) {
        openWhatsApp();
    }

    /**
     * ACTION_DIAL only fills in the number in the dialer; the user still places the call, so no
     * call permission is needed.
     */
    private void callAdmin(View v) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "+91 0000000000", null));
        startActivity(intent);
    }

    private void sendContactEmail(View v) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@app.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Contact : " + (getString(R.string.app_name)));
        emailIntent.setType("message/rfc822");
        startActivity(Intent.createChooser(emailIntent, "Send Email via:"));
    }

    private void openUploadStatus(View v) {
        Intent intent = new Intent(context, UploadStatusActivity.class);
        startActivity(intent);
    }

    private void openLikedStatus(View v) {
        Intent intent = new Intent(context, LikeStatusActivity.class);
        startActivity(intent);
    }

    /**
     * Same market-then-web fallback as rateApp, pointed at the promoted package from
     * AppConfig.promoPackage.
     */
    private void openAppStore(View v) {
        Uri uri = Uri.parse("market://details?id=" + AppConfig.promoPackage);
        Intent goToDetail = new Intent(Intent.ACTION_VIEW, uri);
        goToDetail.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToDetail);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + AppConfig.promoPackage)));
        }
    }

    /**
     * The native ad container shows only when showAds and showNative are both "yes". The promo
     * block depends only on showPromo, so it can show while ads are off.
     */
    private void setupHeader() {
        if (AppConfig.showAds.equalsIgnoreCase("yes")) {
            if (AppConfig.showNative.equalsIgnoreCase("yes")) {

                binding.adContainer.setVisibility(View.VISIBLE);

                NativeAdLoader.getInstance(this, this).loadNativeAd(binding.myTemplate, binding.adContainer);
            } else {
                binding.adContainer.setVisibility(View.GONE);
            }
        } else {
            binding.adContainer.setVisibility(View.GONE);
        }

        if (AppConfig.showPromo.equalsIgnoreCase("yes")) {

            binding.myAdLayout.setVisibility(View.VISIBLE);

            Glide.with(context).load(AppConfig.promoImage).into(binding.logoImage);

            binding.nameText.setText(AppConfig.promoText);

            binding.downloadText.setOnClickListener(v -> openAppStore(v));

            // A marquee TextView scrolls only while selected, so setSelected(true) is what starts
            // the promo text moving.
            binding.nameText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            binding.nameText.setSelected(true);
        } else {
            binding.myAdLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Uses request code 124, which onActivityResult checks to recognise the update result. A
     * SendIntentException is only printed, and no retry follows.
     */
    private void startUpdateFlow(AppUpdateInfo appUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, 124);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the package manager knows the package; the NameNotFoundException from the
     * lookup is the only path that returns false.
     */
    private boolean isPackageInstalled(String packageName) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * loadGradients runs first because the StatusAdapter constructor takes gradientBackgrounds,
     * which is null until it is loaded.
     */
    void setupStatusGrid() {
        loadGradients();
        gridLayoutManager = new GridLayoutManager(context, 3);

        statusAdapter = new StatusAdapter(context, categories, gradientBackgrounds, new StatusAdapter.OnItemClickListener() {

            // Puts the category id and name under the Constants keys that StatusActivity receives.
            private void launchStatus(CategoryResponse.Category status) {
                Intent statusIntent = new Intent(context, StatusActivity.class);

                statusIntent.putExtra(Constants.CATEGORY_ID, status.categoryId);
                statusIntent.putExtra(Constants.CATEGORY_NAME, status.categoryName);
                startActivity(statusIntent);

            }

            // Unlike onStatusClick there is no network check here; only the ad flags decide
            // whether an interstitial comes first.
            @Override
            public void onItemClick(CategoryResponse.Category status) {


                if (AppConfig.showAds.equalsIgnoreCase("yes")) {
                    if (AppConfig.showInterstitial.equalsIgnoreCase("yes")) {
                        InterstitialAdManager.getInstance(context).showInterstitial(activity, () -> launchStatus(status));
                    } else {
                        Intent statusIntent = new Intent(context, StatusActivity.class);

                        statusIntent.putExtra(Constants.CATEGORY_ID, status.categoryId);
                        statusIntent.putExtra(Constants.CATEGORY_NAME, status.categoryName);
                        startActivity(statusIntent);
                    }
                } else {


                    Intent statusIntent = new Intent(context, StatusActivity.class);

                    statusIntent.putExtra(Constants.CATEGORY_ID, status.categoryId);
                    statusIntent.putExtra(Constants.CATEGORY_NAME, status.categoryName);
                    startActivity(statusIntent);
                }

            }


        });

        binding.quoteCategoryRecycler.setLayoutManager(gridLayoutManager);

        binding.quoteCategoryRecycler.setHasFixedSize(true);
        binding.quoteCategoryRecycler.setAdapter(statusAdapter);
        binding.cardQuoteCategory.setVisibility(View.VISIBLE);

        // Observing with the activity as lifecycle owner stops delivery once the activity is
        // destroyed. An empty emission is ignored, so the loader card stays visible and the
        // previous categories remain.
        CategoryRepository.get().observe(activity, new Observer<List<CategoryResponse.Category>>() {
            @Override
            public void onChanged(List<CategoryResponse.Category> allCategories) {
                if (allCategories.size() != 0) {
                    if (categories != null) {
                        // categories is the list handed to the adapter, so it is cleared and
                        // refilled in place rather than replaced.
                        categories.clear();
                    }

                    // The card is hidden for any non-empty emission, even when the filter below
                    // keeps no categories.
                    binding.cardQuoteCategory.setVisibility(View.GONE);
                    for (CategoryResponse.Category category : allCategories) {
                        // Filter example: three categories with showCat "0", "1", "0" leave two in
                        // the grid.
                        if (category.showCat.equalsIgnoreCase("0")) {
                            categories.add(category);
                        }
                    }


                    statusAdapter.updateItems(categories);
                }
            }
        });
    }

    /**
     * Called only from the trending-status response, so trendingStatuses already holds the server
     * list when this runs.
     */
    public void setupQuotePager() {
        backgroundImages = new ArrayList<>();
        // The loop runs trendingStatuses.size() + 1 times and adds four ids each pass. For example, 5
        // statuses give 6 passes and 24 ids, cycling back_img1, back_img2, back_img3, back_img8.
        // An empty list still gets 4 ids.
        for (int i = 0; i <= trendingStatuses.size(); i++) {
            backgroundImages.add(R.drawable.back_img1);
            backgroundImages.add(R.drawable.back_img2);
            backgroundImages.add(R.drawable.back_img3);
            backgroundImages.add(R.drawable.back_img8);
        }

        // The transformer is set before the adapter, so the first pages already get its effect.
        StatusPageTransformer mTransformer = new StatusPageTransformer();
        binding.viewPager.setPageTransformer(mTransformer);
        quoteAdapter = new QuoteAdapter(context, trendingStatuses, backgroundImages);
        binding.viewPager.setAdapter(quoteAdapter);
        // The dots indicator is attached after the adapter is set so it can count the pages.
        binding.dotsIndicator.setViewPager2(binding.viewPager);
    }

    /**
     * The loop runs 41 times (0 to 40 inclusive) and adds eight ids per pass, giving 328 ids in
     * repeating order, so index n holds grident_(n % 8 + 1). For example, index 10 is grident_3.
     */
    public void loadGradients() {
        gradientBackgrounds = new ArrayList<>();

        for (int i = 0; i <= 40; i++) {
            gradientBackgrounds.add(R.drawable.grident_1);
            gradientBackgrounds.add(R.drawable.grident_2);
            gradientBackgrounds.add(R.drawable.grident_3);
            gradientBackgrounds.add(R.drawable.grident_4);
            gradientBackgrounds.add(R.drawable.grident_5);
            gradientBackgrounds.add(R.drawable.grident_6);
            gradientBackgrounds.add(R.drawable.grident_7);
            gradientBackgrounds.add(R.drawable.grident_8);
        }
    }

    /**
     * Sends the view intent only to the installed messaging app by setting its package, with a
     * prefilled, URL-encoded greeting. The catch covers the checked encoding exception and a
     * failed launch, and both are only printed. Without the app, a toast is shown.
     */
    public void openWhatsApp() {

        if (isPackageInstalled("com.whatsapp")) {
            Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);
            try {
                String url = "https://api.whatsapp.com/send?phone=910000000001&text=" + URLEncoder.encode("Hello Admin...", "UTF-8");
                whatsappIntent.setPackage("com.whatsapp");
                whatsappIntent.setData(Uri.parse(url));
                startActivity(whatsappIntent);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "WhatsApp Not Installed !!!", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Reacts only to request code 124 from startUpdateFlow. OK and CANCELED are just logged. Any
     * other result logs a failure and queries update info again, which can restart the immediate
     * flow.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 124) {
            if (resultCode == RESULT_OK) {
                Logger.log("App-Update", "Update success! Result Code: " + resultCode);
            } else if (resultCode == RESULT_CANCELED) {
                Logger.log("App-Update", "Update canceled by user! Result Code: " + resultCode);
            } else {
                Logger.log("App-Update", "Update Failed! Result Code: " + resultCode);

                registerUpdateListener();
            }
        }
    }

    /**
     * Starts at 0, so the first back press always falls into the toast branch.
     */
    private long lastBackPressTime;

    /**
     * Example: a press at time t shows the toast, and a second press at t+2000 ms exits because
     * 2000 is not above 3000. A second press at t+3500 ms shows the toast again and resets the
     * timer. finishAffinity closes this activity and the ones below it in the task that share its
     * affinity.
     */
    @Override
    public void onBackPressed() {
        // Exit only on a second back press within 3 seconds
        if (System.currentTimeMillis() - lastBackPressTime > 3000) {
            lastBackPressTime = System.currentTimeMillis();
            Toast.makeText(context, "Press Back Again to Exit", Toast.LENGTH_SHORT).show();
        } else {
            finishAffinity();
        }
    }


    /**
     * The binding must be set before the setup calls, since each one writes to views through it.
     * appUpdateManager is created only on the skipUpdate "no" path, and onActivityResult can only
     * use it after startUpdateFlow, which needs it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        if (AppConfig.skipUpdate.equalsIgnoreCase("no")) {
            initAppUpdate();
        }

        setupHeader();

        setupCategories();

        setupFeedSection();

        // Runs after setupCategories and setupFeedSection, so its 3-column manager is the one the
        // gridLayoutManager field keeps.
        setupStatusGrid();

        loadTrendingStatuses();

        // Only the exact value "no" (any case) hides the festival strip; any other value loads it.
        if (AppConfig.showFestival.equalsIgnoreCase("no")) {
            binding.festivalImageLayout.setVisibility(View.GONE);
        } else {
            setupFestivalImages();
        }

        // As with showFestival, only "no" hides the latest-status list and skips its network call.
        if (AppConfig.showStatusList.equalsIgnoreCase("no")) {
            binding.festivalStatusLayout.setVisibility(View.GONE);
        } else {
            setupStatusList();
        }

        binding.statusLayout.setOnClickListener(v -> onStatusClick(v));

        binding.imageLayout.setOnClickListener(v -> onImageListClick(v));

        binding.whatsAppLayout.setOnClickListener(v -> onWhatsappClick(v));

        binding.callLayout.setOnClickListener(v -> callAdmin(v));

        binding.emailLayout.setOnClickListener(v -> sendContactEmail(v));

        binding.upLayout.setOnClickListener(v -> openUploadStatus(v));

        binding.likeIcon.setOnClickListener(v -> openLikedStatus(v));

        binding.addIcon.setOnClickListener(v -> openUploadStatusScreen(v));

        binding.menuIcon.setOnClickListener(v -> showMenuDialog(v));


    }

    /**
     * Uses the application context so the update manager does not hold on to this activity.
     */
    public void initAppUpdate() {
        appUpdateManager =
                AppUpdateManagerFactory.create(
                        getApplicationContext());


        registerUpdateListener();
    }

    /**
     * The loader card is visible only while the call runs. Retrofit delivers Android callbacks on
     * the main thread, so both callbacks can update views directly.
     */
    void loadTrendingStatuses() {
        binding.cardBannerLoader.setVisibility(View.VISIBLE);
        ApiClient.getApi(ApiClient.BASE_URL).getTrendingStatus("").enqueue(new Callback<FestivalStatusResponse>() {
            @Override
            public void onFailure(Call<FestivalStatusResponse> call, Throwable t) {
                Logger.log("getStatus list error ", t.getMessage());
                binding.cardBannerLoader.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(Call<FestivalStatusResponse> call, Response<FestivalStatusResponse> response) {
                binding.cardBannerLoader.setVisibility(View.GONE);
                // A non-2xx response shows a toast and leaves the pager without an adapter.
                if (!response.isSuccessful()) {
                    Toast.makeText(context, "Contact Admin", Toast.LENGTH_SHORT).show();
                } else {
                    FestivalStatusResponse trendingResponse = response.body();
                    // Shuffles the response list in place, so the pager order changes on each
                    // load.
                    Collections.shuffle(trendingResponse.festivalStatuses);
                    trendingStatuses = trendingResponse.festivalStatuses;

                    // The pager gets its adapter only here, after trendingStatuses holds the response
                    // list, because setupQuotePager reads both its size and contents. After a
                    // failed or unsuccessful call the pager has no adapter.
                    setupQuotePager();

                }
            }
        });
    }

    /**
     * The adapter starts with the empty festivalImages list, and loadFestivalImages fills it in
     * afterwards.
     */
    void setupFestivalImages() {

        festivalImageAdapter = new ThumbnailAdapter(context, festivalImages, new ThumbnailAdapter.OnThumbnailClickListener() {

            // Passes the festival name and image URL as extras. The tapped thumbnail view is used
            // as the shared element so the image animates into the download screen.
            private void openDownloadScreen(FestivalResponse.Festival festivalImg, View view) {
                downloadIntent = new Intent(context, DownloadImageActivity.class);
                downloadIntent.putExtra(Constants.FESTIVAL_NAME, festivalImg.festivalName);
                downloadIntent.putExtra(Constants.IMAGE_URL, String.valueOf(festivalImg.imageUrl));

                // Scene transitions need an Activity, hence the cast. "image_transition" is the
                // shared-element name the target must use for the animation to match.
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((AppCompatActivity) context, view, "image_transition");
                context.startActivity(downloadIntent, options.toBundle());

            }

            @Override
            public void onClick(FestivalResponse.Festival festivalImg, View view) {

                // Same ad-flag gating as the category grid, again without a network check.
                if (AppConfig.showAds.equalsIgnoreCase("yes")) {
                    if (AppConfig.showInterstitial.equalsIgnoreCase("yes")) {
                        InterstitialAdManager.getInstance(context).showInterstitial(activity, () -> {
                            openDownloadScreen(festivalImg, view);
                        });
                    } else {
                        downloadIntent = new Intent(context, DownloadImageActivity.class);
                        downloadIntent.putExtra(Constants.FESTIVAL_NAME, festivalImg.festivalName);
                        downloadIntent.putExtra(Constants.IMAGE_URL, String.valueOf(festivalImg.imageUrl));

                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((AppCompatActivity) context, view, "image_transition");
                        context.startActivity(downloadIntent, options.toBundle());
                    }
                } else {
                    downloadIntent = new Intent(context, DownloadImageActivity.class);
                    downloadIntent.putExtra(Constants.FESTIVAL_NAME, festivalImg.festivalName);
                    downloadIntent.putExtra(Constants.IMAGE_URL, String.valueOf(festivalImg.imageUrl));

                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((AppCompatActivity) context, view, "image_transition");
                    context.startActivity(downloadIntent, options.toBundle());
                }

            }


        });

        binding.homeFestivalRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.homeFestivalRecycler.setHasFixedSize(true);
        binding.homeFestivalRecycler.setAdapter(festivalImageAdapter);
        loadFestivalImages();


    }

    /**
     * The card is hidden on failure and on every response; a non-2xx response also shows a toast.
     */
    public void loadFestivalImages() {
        binding.cardHomeFestivalImages.setVisibility(View.VISIBLE);
        ApiClient.getApi(ApiClient.BASE_URL).getFestivalImages("").enqueue(new Callback<FestivalResponse>() {
            @Override
            public void onFailure(Call<FestivalResponse> call, Throwable t) {
                binding.cardHomeFestivalImages.setVisibility(View.GONE);
                Logger.log("TAG", "getHomeFastivalImg list error " + t.getMessage());
            }

            @Override
            public void onResponse(Call<FestivalResponse> call, Response<FestivalResponse> response) {
                binding.cardHomeFestivalImages.setVisibility(View.GONE);
                if (!response.isSuccessful()) {
                    Toast.makeText(context, "Contact Admin", Toast.LENGTH_SHORT).show();
                } else {
                    FestivalResponse festivalResponse = response.body();
                    // The field is replaced by the response list and shuffled in place before the
                    // adapter gets it.
                    festivalImages = festivalResponse.festivals;
                    Collections.shuffle(festivalImages);
                    festivalImageAdapter.updateItems(festivalImages);
                }
            }
        });
    }

    /**
     * The adapter is set up with the current latestStatuses before the call, and the response list
     * replaces it in onResponse.
     */
    public void setupStatusList() {

        latestStatusAdapter = new SavedStatusAdapter(context, latestStatuses);
        binding.festivalStatusRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.festivalStatusRecycler.setHasFixedSize(true);
        binding.festivalStatusRecycler.setAdapter(latestStatusAdapter);
        binding.cardFestivalStatus.setVisibility(View.VISIBLE);
        ApiClient.getApi(ApiClient.BASE_URL).getLatestStatus("").enqueue(new Callback<FestivalStatusResponse>() {
            @Override
            public void onFailure(Call<FestivalStatusResponse> call, Throwable t) {
                binding.cardFestivalStatus.setVisibility(View.GONE);
                Logger.log(tag, "getStatus list error " + t.getMessage());
            }

            @Override
            public void onResponse(Call<FestivalStatusResponse> call, Response<FestivalStatusResponse> response) {
                binding.cardFestivalStatus.setVisibility(View.GONE);
                if (!response.isSuccessful()) {
                    Toast.makeText(context, "Contact Admin", Toast.LENGTH_SHORT).show();
                } else {

                    FestivalStatusResponse statusResponse = response.body();
                    // Reverses the server order in place. For example, server items A, B, C are
                    // shown as C, B, A, and the heading below comes from C.
                    Collections.reverse(statusResponse.festivalStatuses);
                    latestStatuses = statusResponse.festivalStatuses;
                    latestStatusAdapter.updateItems(latestStatuses);
                    // The guard keeps get(0) from failing on an empty list; then the heading keeps
                    // its previous text.
                    if (!statusResponse.festivalStatuses.isEmpty()) {
                        binding.festivalNameText.setText(statusResponse.festivalStatuses.get(0).festivalName);
                    }
                }
            }
        });
    }

    /**
     * Despite its name, this sets up the banner gallery: a 2-column grid showing at most four
     * banners from BannerRepository.
     */
    public void setupCategories() {

        gridLayoutManager = new GridLayoutManager(context, 2);
        bannerAdapter = new GalleryAdapter(context, banners);
        binding.imagesRecycler.setLayoutManager(gridLayoutManager);
        binding.imagesRecycler.setHasFixedSize(true);
        binding.imagesRecycler.setAdapter(bannerAdapter);
        binding.cardImages.setVisibility(View.VISIBLE);

        BannerRepository.get().observe(activity, new Observer<List<BannerResponse.Banner>>() {
            @Override
            public void onChanged(List<BannerResponse.Banner> allBanners) {
                // An empty emission leaves the card visible and the earlier banners in place.
                if (allBanners.size() != 0) {
                    if (banners != null) {
                        // banners is the same list given to GalleryAdapter at construction, so
                        // it is refilled in place.
                        banners.clear();
                    }

                    // Show at most the first four items
                    for (int i = 0; i < 4 && i < allBanners.size(); i++) {
                        banners.add(allBanners.get(i));
                    }

                    bannerAdapter.updateItems(banners);
                    // The card is hidden only after a non-empty emission.
                    binding.cardImages.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * A 1-column grid of at most four users from UserStatusRepository; the adapter also receives
     * this activity.
     */
    public void setupFeedSection() {

        gridLayoutManager = new GridLayoutManager(context, 1);
        feedAdapter = new StatusActionAdapter(context, this, featuredItems);
        binding.statusRecycler.setLayoutManager(gridLayoutManager);
        binding.statusRecycler.setHasFixedSize(true);
        binding.statusRecycler.setAdapter(feedAdapter);
        binding.cardStatus.setVisibility(View.VISIBLE);

        UserStatusRepository.get().observe(activity, new Observer<List<UserListResponse.User>>() {
            @Override
            public void onChanged(List<UserListResponse.User> users) {
                // As with banners, an empty list is ignored, keeping the card visible and the
                // earlier users.
                if (users.size() != 0) {
                    if (featuredItems != null) {
                        featuredItems.clear();
                    }

                    // Show at most the first four items
                    for (int i = 0; i < 4 && i < users.size(); i++) {
                        featuredItems.add(users.get(i));
                    }

                    feedAdapter.updateItems(featuredItems);
                    binding.cardStatus.setVisibility(View.GONE);
                }
            }
        });
    }

}
