package config;

/**
 * App settings. Start values are those of an app that has not loaded its settings yet: ads off,
 * sections shown, update check skipped. SplashActivity fills them from the API.
 */
public class AppConfig {

    public static String showAds = "no";
    public static String showInterstitial = "no";
    public static String showNative = "no";
    public static String bannerAds = "no";
    public static String showPromo = "no";
    public static String showFestival = "yes";
    public static String showStatusList = "yes";
    public static String skipUpdate = "yes";

    public static String promoImage = "";
    public static String promoText = "";
    public static String promoPackage = "";
    public static String newAppName = "";
    public static String newAppDescription = "";
    public static String newAppLogo = "";
    public static String newAppPackage = "";

    public static String bannerAdUnitId = "";
    public static String interstitialAdUnitId = "";
    public static String nativeAdUnitId = "";
    public static String rewardedId = "";
    public static String appOpenId = "";
    public static String bannerIdAlt = "";
    public static String interstitialIdAlt = "";
    public static String nativeIdAlt = "";
    public static String appOpenIdAlt = "";

    /** Every interstitialInterval-th showInterstitial call tries an ad; the counter starts at 0. */
    public static int interstitialInterval = 6;
    public static int interstitialCounter = 0;

    public static String customAdImage = "";
    public static String customAdLink = "";
    public static String customAdTitle = "";
    public static String customAdDescription = "";
    public static String customAdIcon = "";
    public static String customAdButton = "";
    public static String customAdRating = "";

    public static String privacyPolicyUrl = "";
    public static String moreAppsUrl = "";
    public static String rateAppUrl = "";
    public static String shareMessage = "";
    public static String updateVersion = "";
    public static String updateUrl = "";
    public static String contactEmail = "";
    public static String termsUrl = "";
}
