/*
 * Splits the screen into two full-height columns, with listview1 on the left 35% of the width and
 * webview1 on the remaining 65%, each looked up in the map by its lowercase key.
 */
package com.telmelia.webdict.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_mw
{
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews, int width, int height, float scale)
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//WebView1
designerViews.get("webview1").vw.setLeft((int)((0.35d)*width));
// With width 1080, webview1 gets left 378 and width 702, meeting listview1's right edge exactly.
designerViews.get("webview1").vw.setWidth((int)((1d)*width - (0.35d)*width));
//ListView1
designerViews.get("listview1").vw.setLeft((int)((0d)*width));
designerViews.get("listview1").vw.setWidth((int)((0.35d)*width - (0d)*width));
//ListView1
designerViews.get("listview1").vw.setTop((int)((0d)*height));
designerViews.get("listview1").vw.setHeight((int)((1d)*height - (0d)*height));
//WebView1
designerViews.get("webview1").vw.setTop((int)((0d)*height));
designerViews.get("webview1").vw.setHeight((int)((1d)*height - (0d)*height));
}
}
