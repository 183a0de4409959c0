/*
 * Stretches the single view keyed webview4 over the whole area, with left and top 0 and width and
 * height equal to the passed width and height.
 */
package com.telmelia.webdict.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_main1
{
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews, int width, int height, float scale)
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//WebView4
designerViews.get("webview4").vw.setLeft((int)((0d)*width));
designerViews.get("webview4").vw.setWidth((int)((1d)*width - (0d)*width));
//WebView4
designerViews.get("webview4").vw.setTop((int)((0d)*height));
designerViews.get("webview4").vw.setHeight((int)((1d)*height - (0d)*height));
}
}
