// Stand-in for the B4A TabStripViewPager library: a row of tabs over pages, one page showing at a time;
// choosing a page raises eventName_pageselected(position).
package anywheresoftware.b4a.objects;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class TabStripViewPager extends ViewWrapper<LinearLayout> {
	private LinearLayout tabs;
	private FrameLayout pages;
	private int current;

	public void LoadLayout(String layout, CharSequence title) throws Exception {
		int tabHeight = Common.DipToCurrent(40);
		if (tabs == null) {
			tabs = new LinearLayout(getObject().getContext());
			pages = new FrameLayout(getObject().getContext());
			getObject().addView(tabs, new LinearLayout.LayoutParams(-1, tabHeight));
			getObject().addView(pages, new LinearLayout.LayoutParams(-1, -1));
		}
		final int index = pages.getChildCount();
		BALayout panel = new BALayout(getObject().getContext());
		pages.addView(panel);
		TextView tab = new TextView(getObject().getContext());
		tab.setText(title);
		tab.setGravity(android.view.Gravity.CENTER);
		// Tapping a tab is the only way to change page here, while the library's pager also
		// changes page on a swipe.
		tab.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ScrollTo(index, true);
			}
		});
		tabs.addView(tab, new LinearLayout.LayoutParams(0, -1, 1));
		LayoutBuilder.loadLayout(layout, ba, panel, getObject().getLayoutParams().width, getObject().getLayoutParams().height - tabHeight);
		show();
	}

	private void show() {
		for (int i = 0; i < pages.getChildCount(); i++) {
			pages.getChildAt(i).setVisibility(i == current ? View.VISIBLE : View.GONE);
			tabs.getChildAt(i).setBackgroundColor(i == current ? Color.rgb(0, 90, 160) : Color.rgb(200, 220, 240));
			((TextView) tabs.getChildAt(i)).setTextColor(i == current ? Color.WHITE : Color.BLACK);
		}
	}

	public int getCurrentPage() {
		return current;
	}

	/** Pages change at once; there is no animation to smooth. */
	public void ScrollTo(int page, boolean smooth) {
		current = page;
		show();
		ba.raiseEvent(this, eventName + "_pageselected", page);
	}
}
