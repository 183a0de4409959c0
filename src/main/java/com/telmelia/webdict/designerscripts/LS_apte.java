/*
 * Splits the screen into two full-height columns, with listview2 on the left 35% of the width and
 * webview2 on the remaining 65%, fetching each view from the map by its lowercase key.
 */
package com.telmelia.webdict.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_apte
{
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews, int width, int height, float scale)
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//WebView2
designerViews.get("webview2").vw.setLeft((int)((0.35d)*width));
// Each product is truncated on its own, so a width of 999 gives a left of 349 and a width of 649.
designerViews.get("webview2").vw.setWidth((int)((1d)*width - (0.35d)*width));
//ListView2
designerViews.get("listview2").vw.setLeft((int)((0d)*width));
designerViews.get("listview2").vw.setWidth((int)((0.35d)*width - (0d)*width));
//ListView2
designerViews.get("listview2").vw.setTop((int)((0d)*height));
designerViews.get("listview2").vw.setHeight((int)((1d)*height - (0d)*height));
//WebView2
designerViews.get("webview2").vw.setTop((int)((0d)*height));
designerViews.get("webview2").vw.setHeight((int)((1d)*height - (0d)*height));
}
}
