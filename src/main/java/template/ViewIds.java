package template;

import com.alvimex.status.suvichar.R;

/**
 * Ids of the views in the native-ad template layouts.
 */
public final class ViewIds {
    public static final int NATIVE_AD_VIEW = R.id.native_ad_view;
    public static final int HEADLINE = R.id.ad_headline;
    public static final int BODY = R.id.ad_body;
    public static final int CALL_TO_ACTION = R.id.ad_call_to_action;
    public static final int MEDIA = R.id.ad_media;
    public static final int CONTAINER = R.id.ad_container;
    public static final int BACKGROUND = R.id.ad_background;
    public static final int SHIMMER = R.id.shimmer_view_container;
}
