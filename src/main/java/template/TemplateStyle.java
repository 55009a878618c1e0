package template;

/**
 * Style of a native-ad template, as TemplateViewSmall.setStyles takes it.
 */
public class TemplateStyle {
}
