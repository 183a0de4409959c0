/*
 * Splits the screen into two full-height columns, with listview3 taking the left 35% of the width
 * and webview3 the remaining 65%, each looked up in the map by its lowercase key.
 */
package com.telmelia.webdict.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_ssagara
{
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews, int width, int height, float scale)
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//WebView3
designerViews.get("webview3").vw.setLeft((int)((0.35d)*width));
// A key absent from the map makes get return null, and reading vw then throws a
// NullPointerException.
designerViews.get("webview3").vw.setWidth((int)((1d)*width - (0.35d)*width));
//ListView3
designerViews.get("listview3").vw.setLeft((int)((0d)*width));
designerViews.get("listview3").vw.setWidth((int)((0.35d)*width - (0d)*width));
//ListView3
designerViews.get("listview3").vw.setTop((int)((0d)*height));
designerViews.get("listview3").vw.setHeight((int)((1d)*height - (0d)*height));
//WebView3
designerViews.get("webview3").vw.setTop((int)((0d)*height));
designerViews.get("webview3").vw.setHeight((int)((1d)*height - (0d)*height));
}
}
