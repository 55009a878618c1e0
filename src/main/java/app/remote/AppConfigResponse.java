/*
 * Holds the app configuration that Gson maps from a JSON object whose "data" key holds an array of
 * settings records. Each record maps the server's snake_case keys to Java fields, mostly strings.
 * Only adsTime, openAdBreak and nativeAdCount are ints.
 */
package app.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Represents the app configuration response from API
 */
public class AppConfigResponse {
    /**
     * Left null when the reply has no "data" key; an empty JSON array gives an empty list instead.
     */
    @SerializedName("data") public List<Settings> settings;

    public class Settings {
        /**
         * Version and flag values stay raw strings here, so any code that compares them as numbers
         * or booleans must parse them first.
         */
        @SerializedName("play_store_update") @Expose public String playStoreUpdate;
        @SerializedName("app_stop_des") @Expose public String appStopDescription;
        @SerializedName("app_stop_title") @Expose public String appStopTitle;
        @SerializedName("app_stop") @Expose public String appStop;
        @SerializedName("update_des") @Expose public String updateDescription;
        @SerializedName("update_title") @Expose public String updateTitle;
        @SerializedName("fix_update") @Expose public String fixUpdate;
        @SerializedName("app_version") @Expose public String appVersion;
        @SerializedName("new_app") @Expose public String newApp;
        @SerializedName("new_app_name") @Expose public String newAppName;
        @SerializedName("new_app_des") @Expose public String newAppDescription;
        @SerializedName("new_app_pkg") @Expose public String newAppPackage;
        @SerializedName("new_app_logo") @Expose public String newAppLogo;
        @SerializedName("my_ad_des") @Expose public String myAdDescription;
        @SerializedName("my_ad_pkg") @Expose public String myAdPackage;
        @SerializedName("my_ad_logo") @Expose public String myAdLogo;
        @SerializedName("my_ad_name") @Expose public String myAdName;
        @SerializedName("my_ad_show") @Expose public String myAdShow;
        @SerializedName("native_ads_show") @Expose public String nativeAdsShow;
        @SerializedName("list_native_ads_show") @Expose public String listNativeAdsShow;
        @SerializedName("full_ads_show") @Expose public String fullAdsShow;
        @SerializedName("banner_ads_show") @Expose public String bannerAdsShow;
        @SerializedName("video_ads_show") @Expose public String videoAdsShow;
        /**
         * As primitive ints, these three read 0 when the key is missing, while the String fields
         * stay null.
         */
        @SerializedName("ads_time") @Expose public int adsTime;
        @SerializedName("open_ad_break") @Expose public int openAdBreak;
        @SerializedName("native_ad_count") @Expose public int nativeAdCount;
        @SerializedName("show_ads") @Expose public String showAds;
        @SerializedName("admob_video_id") @Expose public String admobVideoId;
        @SerializedName("admob_open_id") @Expose public String admobOpenId;
        @SerializedName("admob_native_id") @Expose public String admobNativeId;
        @SerializedName("admob_full_id") @Expose public String admobFullId;
        @SerializedName("admob_banner_id") @Expose public String admobBannerId;
        @SerializedName("home_fs_status") public String homeFsStatus;
        @SerializedName("home_fs_img") public String homeFsImage;
    }
}
