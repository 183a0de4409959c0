/*
 * Test helper that starts main in a fresh process state, runs the main looper by hand until a
 * condition holds, and reads back the screen. launch points webdict.server at the lexicon site and
 * resets main's statics. await alternates looper tasks with short real sleeps so that replies
 * posted from OkHttp's threads can arrive. text and walk render the title, open dialog, menu,
 * pager page, view tree and last toast as plain text.
 */
package com.telmelia.webdict;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;
import anywheresoftware.b4a.objects.WebViewWrapper;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.jsoup.Jsoup;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Launches main under Robolectric as the launcher would, against the dictionary site stand-in, and reads its screen. */
public class Screen {
	/**
	 * Created by the first launch and reused by every later one.
	 */
	static lexicon.LexiconSite site;

	/** A new process: main's process state starts again, the app opens and its first lookup finishes. */
	static ActivityController<main> launch() throws Exception {
		if (site == null)
			site = new lexicon.LexiconSite("stubs/lexicon");
		System.setProperty("webdict.server", site.origin());
		// Clearing these statics and processGlobalsRun makes the next activity start as in a new
		// process, so main's process globals run again.
		main.processBA = null;
		main.isFirst = true;
		main.mostCurrent = null;
		main.previousOne = null;
		Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.set(null, false);
		ActivityController<main> c = Robolectric.buildActivity(main.class,
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
		awaitLookup("");
		return c;
	}

	/** Runs the main looper one task at a time, so that done sees the state after each task. */
	static boolean await(BooleanSupplier done) throws InterruptedException {
		// Gives up after 10 s of wall time. When nothing is due, it sleeps 5 ms so other threads
		// can post results, and advances the clock 5 ms so delayed tasks come due. Otherwise it
		// runs just one task before done is checked again.
		for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end;) {
			if (shadowOf(Looper.getMainLooper()).isIdle()) {
				Thread.sleep(5);
				ShadowSystemClock.advanceBy(Duration.ofMillis(5));
			} else
				shadowOf(Looper.getMainLooper()).runOneTask();
		}
		return done.getAsBoolean();
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Until the last dictionary (SS) shows the entry of word, or its NOT found line. */
	static boolean awaitLookup(String word) throws InterruptedException {
		return await(() -> {
			String d = main.mostCurrent == null ? "" : html(main.mostCurrent._webview3);
			// The NOT found line has two spaces after the word. An empty word matches any entry or
			// NOT found line.
			return d.contains("<h2>" + word) || d.contains(word + "  NOT found in SS");
		});
	}

	static String html(WebViewWrapper w) {
		return w == null || w.getObject() == null ? "" : html(w.getObject());
	}

	static String html(WebView w) {
		// Only content given to loadDataWithBaseURL counts; a view with none reads as empty.
		ShadowWebView.LoadDataWithBaseURL d = shadowOf(w).getLastLoadDataWithBaseURL();
		return d == null ? "" : d.data;
	}

	static void search(main a, String word) throws InterruptedException {
		a._edtfind.setText(word);
		a._btnfind.getObject().performClick();
		awaitLookup(word);
	}

	/** Presses the nth menu item of that title, as its click listener does. */
	static void menu(main a, String title, int nth) {
		Menu m = shadowOf(a).getOptionsMenu();
		for (int i = 0; i < m.size(); i++)
			if (m.getItem(i).getTitle().toString().equals(title) && nth-- == 0)
				((com.android.internal.view.menu.MenuBuilder) m).performItemAction(m.getItem(i), 0);
		idle(10);
	}

	static String text(main a) {
		StringBuilder sb = new StringBuilder("title: " + a.getTitle() + "\n");
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		if (d != null && d.isShowing()) {
			sb.append("dialog: ").append(shadowOf(d).getTitle()).append("\n  ").append(shadowOf(d).getMessage()).append("\n  buttons:");
			for (int b : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE})
				if (d.getButton(b).getVisibility() == View.VISIBLE)
					sb.append(" [").append(d.getButton(b).getText()).append(']');
			sb.append('\n');
		}
		Menu m = shadowOf(a).getOptionsMenu();
		sb.append("menu:");
		for (int i = 0; m != null && i < m.size(); i++)
			sb.append(" [").append(m.getItem(i).getTitle()).append(m.getItem(i).getIcon() != null ? " (icon)" : "").append(']');
		sb.append("\npager page: ").append(a._ts.getCurrentPage()).append('\n');
		walk(a.layout, sb);
		return sb.append("toast: ").append(ShadowToast.getTextOfLatestToast()).toString();
	}

	private static void walk(View v, StringBuilder sb) {
		// Views without a positive id get no name prefix.
		String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) + ": " : "";
		// WebView and AdapterView are also ViewGroups, so they must be tested before the ViewGroup
		// branch, or their children would be walked instead. Views of any other type print
		// nothing.
		if (v instanceof WebView)
			sb.append(id).append(Jsoup.parse(html((WebView) v)).text()).append('\n');
		else if (v instanceof AdapterView) {
			Adapter ad = ((AdapterView<?>) v).getAdapter();
			sb.append(id);
			for (int i = 0; i < ad.getCount(); i++)
				sb.append(i > 0 ? " | " : "").append(ad.getItem(i));
			sb.append('\n');
		} else if (v instanceof TextView)
			sb.append(id).append(((TextView) v).getText()).append('\n');
		else if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				walk(((ViewGroup) v).getChildAt(i), sb);
	}
}
