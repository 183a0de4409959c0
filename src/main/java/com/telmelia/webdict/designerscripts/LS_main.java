/*
 * Lays out a search screen: a top row of three controls split across the width at 35% and 75%, a
 * thin progress bar under that row, and the view keyed ts filling the space below. Horizontal
 * positions are fractions of width, while vertical offsets are fixed amounts multiplied by scale.
 */
package com.telmelia.webdict.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_main
{
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews, int width, int height, float scale)
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//ts
designerViews.get("ts").vw.setLeft((int)((0d)*width));
designerViews.get("ts").vw.setWidth((int)((1d)*width - (0d)*width));
//ProgressBar1
designerViews.get("progressbar1").vw.setLeft((int)((0d)*width));
designerViews.get("progressbar1").vw.setWidth((int)((1d)*width - (0d)*width));
// Above size 6, ts leaves 90*scale free at the bottom instead of 50*scale; with scale 2 and height
// 1200 it gets height 920 rather than 1000, both starting at 100.
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6)
{
//ts
designerViews.get("ts").vw.setTop((int)((50d)*scale));
designerViews.get("ts").vw.setHeight((int)((1d)*height - (90d)*scale - (50d)*scale));
}
else
{
//ts
designerViews.get("ts").vw.setTop((int)((50d)*scale));
designerViews.get("ts").vw.setHeight((int)((1d)*height - (50d)*scale - (50d)*scale));
}
//ProgressBar1
designerViews.get("progressbar1").vw.setTop((int)((47d)*scale));
designerViews.get("progressbar1").vw.setHeight((int)((57d)*scale - (47d)*scale));
//edtFind
designerViews.get("edtfind").vw.setTop((int)((0d)*height));
designerViews.get("edtfind").vw.setHeight((int)((50d)*scale - (0d)*height));
//SpinRelated
designerViews.get("spinrelated").vw.setLeft((int)((0d)*width));
designerViews.get("spinrelated").vw.setWidth((int)((0.35d)*width - (0d)*width));
//BtnFind
designerViews.get("btnfind").vw.setLeft((int)((0.75d)*width));
designerViews.get("btnfind").vw.setWidth((int)((1d)*width - (0.75d)*width));
//BtnFind
designerViews.get("btnfind").vw.setTop((int)((0d)*height));
// The button is 48*scale tall, 2*scale shorter than edtfind and spinrelated.
designerViews.get("btnfind").vw.setHeight((int)((48d)*scale - (0d)*height));
//SpinRelated
designerViews.get("spinrelated").vw.setTop((int)((0d)*height));
designerViews.get("spinrelated").vw.setHeight((int)((50d)*scale - (0d)*height));
//edtFind
designerViews.get("edtfind").vw.setLeft((int)((0.35d)*width));
designerViews.get("edtfind").vw.setWidth((int)((0.75d)*width - (0.35d)*width));
}
}
