package template;

import com.alvimex.status.suvichar.R;

/**
 * The native-ad template layouts TemplateViewSmall can inflate.
 */
public final class TemplateLayouts {
    public static final int SMALL = R.layout.gnt_small_template_view;
    public static final int MEDIUM = R.layout.gnt_medium_template_view;
}
