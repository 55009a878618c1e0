package utils;

/**
 * Keys of intent extras and preferences. An extra is sent and read under the same key.
 */
public class Constants {

    public static final String CATEGORY_ID = "category_id";
    public static final String CATEGORY_NAME = "category_name";
    public static final String IMAGE_URL = "image_url";
    public static final String FESTIVAL_NAME = "festival_name";

    public static final String APP_OPEN_AD_ID = "app_open_ad_id";
    public static final String FCM_TOKEN = "fcm_token";
    public static final String USER_NAME = "user_name";
    public static final String USER_ID = "user_id";
}
