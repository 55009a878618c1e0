package template;

import com.alvimex.status.suvichar.R;

/**
 * The TemplateView styleable: its template type attribute names the layout to inflate.
 */
public final class StyleableAttrs {
    public static final int[] ATTRIBUTES = R.styleable.TemplateView;
    public static final int TEMPLATE_TYPE = R.styleable.TemplateView_gnt_template_type;
}
