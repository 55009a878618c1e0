package com.google.android.ads.nativetemplates;

/**
 * Style of a native-ad template, as TemplateViewSmall.setStyles takes it.
 */
public class NativeTemplateStyle {
}
