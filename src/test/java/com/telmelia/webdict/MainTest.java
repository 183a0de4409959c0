/*
 * Robolectric tests that start main through Screen against lexicon.LexiconSite and check what the
 * user sees. They cover the opening lookup, the disclaimer answers, Find across MW, AP and SS, the
 * side lists, menu actions, the banner and timers, layout arithmetic and the lifecycle. Every test
 * begins with Screen.launch, which resets main's process state, so tests share no app. Time is
 * driven by hand: Screen.idle advances the main looper's clock, and Screen.await or awaitLookup
 * lets real HTTP replies arrive before checks run.
 */
package com.telmelia.webdict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;
import android.webkit.WebView;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/**
	 * Collects every row of a list view, in adapter order, as the wrapper's GetItem returns it.
	 */
	private static List<Object> items(ListViewWrapper l) {
		List<Object> r = new ArrayList<Object>();
		for (int i = 0; i < l.getObject().getAdapter().getCount(); i++)
			r.add(l.GetItem(i));
		return r;
	}

	private static MarginLayoutParams lp(ViewWrapper<?> v) {
		return (MarginLayoutParams) v.getObject().getLayoutParams();
	}

	/**
	 * Clicks a button of the most recently built dialog, then runs 10 ms of main-looper time so
	 * that work queued by the click finishes. The dialog is returned for further checks.
	 */
	private static AlertDialog press(int button) {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		d.getButton(button).performClick();
		Screen.idle(10);
		return d;
	}

	@Test
	public void startShowsPagesListsAndFirstLookup() throws Exception {
		main a = Screen.launch().get();
		String screen = Screen.text(a);
		// Text views reading Home, MW, Apte and s.saagara come one after another in the walked
		// view tree.
		assertTrue(screen, screen.contains("Home\nMW\nApte\ns.saagara\n"));
		assertTrue(screen, screen.contains("edtfind: अहोवत\nspinrelated: Example | हित | जुष्ट"));
		// The related-word spinner holds 16 entries, starting with the Example heading.
		assertEquals(16, a._spinrelated.getObject().getAdapter().getCount());
		assertTrue(screen, screen.contains("menu: [New app (icon)] [Help (icon)] [About this] [Help] [Disclaimer] [LIKE by AD] [Rate App] [Related apps]"));
		assertTrue(Screen.html(a._webview4).contains("sanskrit webdict - ONLINE"));
		// Takes the opening headword from the MW page. The first alternative captures an entry's
		// h2 text; the second captures the text before NOT found in MW. The group of the branch
		// that did not match is empty, so $1$2 leaves just the word.
		String word = Screen.html(a._webview1).replaceAll("(?s).*<h2>(.*?)</h2>.*|.*<body> (.*) NOT found in MW.*", "$1$2");
		// Any of these seven words is accepted as the opening lookup, and each side list must
		// contain it.
		assertTrue(word, List.of("आ", "वी", "दा", "कु", "नी", "गा", "हा").contains(word));
		for (ListViewWrapper l : List.of(a._listview1, a._listview2, a._listview3))
			assertTrue(items(l).contains(word));
		assertTrue(Screen.html(a._webview2).contains(word) && Screen.html(a._webview3).contains(word));
		assertEquals(Color.BLUE, a._listview2.getSingleLineLayout().Label.getCurrentTextColor());
		assertEquals(Color.CYAN, ((ColorDrawable) a._edtfind.getObject().getBackground()).getColor());
	}

	@Test
	public void disclaimerAnswers() throws Exception {
		ActivityController<main> c = Screen.launch();
		main a = c.get();
		File agree = new File(a.getFilesDir(), "agree.txt");
		// A fresh launch shows the disclaimer before any answer is stored.
		assertEquals("Usage, AD, Content Policies", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		// The neutral answer thanks the user but stores nothing, so agree.txt stays absent.
		press(DialogInterface.BUTTON_NEUTRAL);
		assertTrue(ShadowToast.showedToast("Thank you and provide us 5* rating"));
		assertFalse(agree.exists());
		Screen.menu(a, "Disclaimer", 0);
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(ShadowToast.showedToast(" Thank you for trying sanskrit webdict - ONLINE"));
		// Agreeing writes today's date, as DateTime.Date formats it, as the whole content of
		// agree.txt.
		assertEquals(DateTime.Date(DateTime.getNow()), Files.readString(agree.toPath()));
		// With agree.txt present, a pause and resume leaves no disclaimer showing.
		c.pause().resume();
		Screen.idle(10);
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		Screen.menu(a, "Disclaimer", 0);
		// Refusing deletes agree.txt and finishes the activity with an exit toast.
		press(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(agree.exists());
		assertTrue(a.isFinishing());
		assertEquals("App exit, MUST agreee to proceed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void findShowsThreeDictionaries() throws Exception {
		main a = Screen.launch().get();
		// Starts from page 0, so the later check that the pager is on page 2 shows the search
		// moved it.
		a._ts.ScrollTo(0, false);
		a._edtfind.setText("हित");
		a._btnfind.getObject().performClick();
		TreeSet<Integer> progress = new TreeSet<Integer>();
		// await checks after every single looper task, so each value the progress bar passes
		// through is sampled; the set keeps the distinct ones.
		assertTrue(Screen.await(() -> {
			progress.add(a._progressbar1.getObject().getProgress());
			return Screen.html(a._webview3).contains("<h2>हित");
		}));
		// Progress steps through 33 and 66 as the dictionaries finish, then returns to 0 after the
		// last.
		assertTrue(progress.toString(), progress.containsAll(List.of(33, 66)));
		assertEquals(0, a._progressbar1.getObject().getProgress());
		assertEquals(2, a._ts.getCurrentPage());
		// The MW page carries a style rule that hides span.lnum elements.
		assertTrue(Screen.html(a._webview1).contains("span.lnum {display:none;}"));
		assertTrue(Screen.html(a._webview1).contains("mfn. put, placed"));
		assertTrue(Screen.html(a._webview2).contains("p. p. placed, put"));
		// Each side list holds the neighbouring headwords served for हित, sorted as shown.
		assertEquals(List.of("सत्", "साधु", "सुन्दर", "हित"), items(a._listview1));
		assertEquals(List.of("शूर", "साधु", "सुन्दर", "हित"), items(a._listview2));
	}

	@Test
	public void examplePickerSearchesItsWord() throws Exception {
		main a = Screen.launch().get();
		android.widget.Spinner s = a._spinrelated.getObject();
		// Selecting position 0, the Example heading, leaves the box at the opening word अहोवत.
		s.getOnItemSelectedListener().onItemSelected(s, null, 0, 0);
		Screen.idle(10);
		assertEquals("अहोवत", a._edtfind.getText());
		// setSelection reaches the listener through the looper, and the lookup needs HTTP replies,
		// hence awaitLookup; position 5 is पूर्ण.
		s.setSelection(5);
		assertTrue(Screen.awaitLookup("पूर्ण"));
		assertEquals("पूर्ण", a._edtfind.getText());
	}

	@Test
	public void sideListHeadwordSearches() throws Exception {
		main a = Screen.launch().get();
		Screen.search(a, "हित");
		// After the हित search, listview2 holds शूर, साधु, सुन्दर, हित, so position 1 is साधु,
		// which is then looked up.
		a._listview2.getObject().performItemClick(null, 1, 1);
		assertTrue(Screen.awaitLookup("साधु"));
		assertTrue(Screen.html(a._webview2).contains("<h2>साधु"));
	}

	@Test
	public void linkInEntryKeepsPage() throws Exception {
		main a = Screen.launch().get();
		for (WebView w : List.of(a._webview1.getObject(), a._webview2.getObject(), a._webview3.getObject())) {
			// The toast record is reset for each view, so every check sees that view's own toast.
			ShadowToast.reset();
			// A true result means the WebView does not follow the link; a toast asks the user to
			// use the list or Search instead.
			assertTrue(shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, "https://example.org/entry"));
			assertEquals("Please choose from list or Search", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void aboutAndHelpShowTheirTexts() throws Exception {
		main a = Screen.launch().get();
		Screen.menu(a, "About this", 0);
		assertEquals("ABOUT webdict (3)", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Welcome to sanskrit webdict"));
		// The menu has two items titled Help, one with an icon, and nth 0 and 1 must both open
		// Help - Notes. Each pass first closes the previous dialog with its positive button.
		for (int nth = 0; nth < 2; nth++) {
			press(DialogInterface.BUTTON_POSITIVE);
			Screen.menu(a, "Help", nth);
			assertEquals("Help - Notes", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		}
	}

	@Test
	public void storePagesOpen() throws Exception {
		main a = Screen.launch().get();
		// Pairs each menu title with the ACTION_VIEW data it must start.
		String[][] pages = {{"Rate App", "market://details?id=com.telmelia.webdict"}, {"New app", "market://details?id=com.telmelia.eng2sans"},
				{"Related apps", "https://play.google.com/store/apps/developer?id=example+developer"}};
		for (String[] page : pages) {
			Screen.menu(a, page[0], 0);
			// getNextStartedActivity consumes the intent, so each pass sees only the activity its
			// own item started.
			android.content.Intent i = shadowOf(a).getNextStartedActivity();
			assertEquals(android.content.Intent.ACTION_VIEW, i.getAction());
			assertEquals(page[1], i.getDataString());
		}
	}

	@Test
	public void adsAndTimers() throws Exception {
		main a = Screen.launch().get();
		// The banner is the root layout's last child: 50 dp tall and full width, with a top margin
		// that puts its bottom edge at the layout's bottom.
		View banner = a.layout.getChildAt(a.layout.getChildCount() - 1);
		MarginLayoutParams b = (MarginLayoutParams) banner.getLayoutParams();
		assertEquals((int) (50 * a.getResources().getDisplayMetrics().density), b.height);
		assertEquals(a.layout.getHeight() - b.height, b.topMargin);
		assertEquals(a.layout.getWidth(), b.width);
		// After the title is overwritten, 5 s of idling show that a timer sets it back to one of
		// these four titles.
		a.setTitle("x");
		Screen.idle(5000);
		assertTrue(List.of("sanskrit webdict", "webdict - ONLINE", "3 in 1 sanskrit ", " MW + APTE + SSagara").contains(a.getTitle().toString()));
		// LIKE by AD answers with a Thank you toast.
		Screen.menu(a, "LIKE by AD", 0);
		assertEquals("Thank you", ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		// No toast follows in the next 90 s, but another Thank you appears by 180 s after the
		// reset.
		Screen.idle(90000);
		assertEquals(0, ShadowToast.shownToastCount());
		Screen.idle(90000);
		assertEquals("Thank you", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void layoutScriptsPlaceViews() throws Exception {
		main a = Screen.launch().get();
		int w = a.layout.getWidth(), h = a.layout.getHeight();
		float s = a.getResources().getDisplayMetrics().density;
		// For w = 200 px: edtfind sits at 70 px and is 80 px wide, and btnfind sits at 150 px.
		assertEquals((int) (0.35 * w), lp(a._edtfind).leftMargin);
		assertEquals((int) (0.75 * w - 0.35 * w), lp(a._edtfind).width);
		assertEquals((int) (0.75 * w), lp(a._btnfind).leftMargin);
		assertEquals((int) (48 * s), lp(a._btnfind).height);
		// Vertical sizes are dp times density. The progress bar sits at 47 dp, and the pager
		// starts at 50 dp and fills down to the 50 dp banner room.
		assertEquals((int) (47 * s), lp(a._progressbar1).topMargin);
		assertEquals((int) (50 * s), lp(a._ts).topMargin);
		assertEquals((int) (h - 50 * s - 50 * s), lp(a._ts).height);
		// Each dictionary page splits the pager width: the list takes 35 %, and the WebView sits
		// beside it at the same height as webview4 on the home page.
		int pw = lp(a._ts).width, ph = a._webview4.getObject().getLayoutParams().height;
		assertEquals(w, pw);
		for (ViewWrapper<?>[] page : new ViewWrapper<?>[][] {{a._listview1, a._webview1}, {a._listview2, a._webview2}, {a._listview3, a._webview3}}) {
			assertEquals((int) (0.35 * pw), lp(page[0]).width);
			assertEquals((int) (0.35 * pw), lp(page[1]).leftMargin);
			assertEquals(ph, lp(page[1]).height);
		}
	}

	/**
	 * At mdpi 600 × 960 dp the diagonal is about hypot(600, 960) / 160, roughly 7 inches, which is
	 * over six. So the banner room grows to 90 dp and the pager loses the same.
	 */
	@Test
	@Config(qualifiers = "w600dp-h960dp-mdpi")
	public void overSixInchesGetsTallerBannerRoom() throws Exception {
		main a = Screen.launch().get();
		float s = a.getResources().getDisplayMetrics().density;
		assertEquals((int) (a.layout.getHeight() - 90 * s - 50 * s), lp(a._ts).height);
		View banner = a.layout.getChildAt(a.layout.getChildCount() - 1);
		assertEquals((int) (90 * s), banner.getLayoutParams().height);
	}

	@Test
	public void lifecycle() throws Exception {
		ActivityController<main> c = Screen.launch();
		main a = c.get();
		// A pause closes the open disclaimer, and the following resume brings it back because
		// nothing was agreed.
		c.pause();
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		c.resume();
		Screen.idle(10);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		c.pause();
		// Building a second main while the first is paused makes the first finish, and isFirst
		// stays false.
		main b = Robolectric.buildActivity(main.class).setup().get();
		assertTrue(a.isFinishing());
		assertFalse(main.isFirst);
		assertTrue(Screen.await(() -> b._webview3 != null && Screen.html(b._webview3).length() > 0));
		// An empty word matches any SS entry or NOT found line, so this waits for whatever lookup
		// the second activity runs.
		assertTrue(Screen.awaitLookup(""));
		// A back key down followed by a tracked key up ends the activity.
		b.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		b.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0, 0, 0, 0, KeyEvent.FLAG_TRACKING));
		assertTrue(b.isFinishing());
	}

	@Test
	public void unicodeEscapePadsToFourDigits() throws Exception {
		// Each character becomes %u plus four lowercase hex digits: a is 0x61, giving %u0061, and
		// ह is U+0939, giving %u0939.
		assertEquals("%u0061%u0939%u093f", main._unicodeescape("aहि"));
		assertEquals("", main._unicodeescape(""));
	}

	@Test
	public void sideListRules() throws Exception {
		main a = Screen.launch().get();
		// When both list classes are present, the MW side list comes from dispdivlist. The &lt;
		// and &gt; arrows are dropped, and (क) 1 yields क.
		main._getwords("<div class=\"displist\"><a>x</a><a>y</a><a>z</a></div><div class=\"dispdivlist\"><a>&lt;</a><a>(क) 1</a><a>ख</a><a>&gt;</a></div>", "mw");
		assertEquals(List.of("क", "ख"), items(a._listview1));
		main._getwords("<div class=\"displist\"><a>&lt;</a><a>ग</a><a>&gt;</a></div>", "ap");
		assertEquals(List.of("ग"), items(a._listview2));
		// Markup with no anchors, or without either list class, leaves the AP list as it was.
		main._getwords("<div class=\"displist\">no anchors</div>", "ap");
		main._getwords("<p>neither</p>", "ap");
		assertEquals(List.of("ग"), items(a._listview2));
		// The text not found empties listview1, unlike the two ap replies above.
		main._getwords("not found", "mw");
		assertEquals(List.of(), items(a._listview1));
	}

	@Test
	public void notFoundEmptyBoxAndFailedDownload() throws Exception {
		main a = Screen.launch().get();
		Screen.search(a, "जुष्ट");
		assertTrue(Screen.html(a._webview1).contains("<h2>जुष्ट"));
		// A dictionary that lacks the word shows a NOT found line naming it, here AP, with two
		// spaces after the word.
		assertEquals("<html><body> जुष्ट  NOT found in AP !</body></html>", Screen.html(a._webview2));
		assertTrue(Screen.html(a._webview3).contains("<h2>जुष्ट"));
		// An SS reply whose body says word not found gives the generic Not Found message.
		main._listouttags("<body>word not found</body>", "ss");
		assertEquals("<html><body> Not Found ! Please try again </body></html>", Screen.html(a._webview3));
		// An empty search. The sleep gives any HTTP reply time to arrive before the looper runs
		// again, so the checks show that no lookup started or changed the SS page.
		a._edtfind.setText("");
		a._btnfind.getObject().performClick();
		Screen.idle(10);
		Thread.sleep(300);
		Screen.idle(10);
		assertEquals(0, a._progressbar1.getObject().getProgress());
		assertEquals("<html><body> Not Found ! Please try again </body></html>", Screen.html(a._webview3));
		// A socket bound to a free loopback port and closed at once leaves a port that refuses
		// connections. Pointing webdict.server there makes the next download fail. Screen.launch
		// sets the property again for later tests.
		try (java.net.ServerSocket closed = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
			System.setProperty("webdict.server", "http://127.0.0.1:" + closed.getLocalPort());
		}
		Screen.search(a, "हित");
		// A failed MW download shows the NOT found in MW line, and progress returns to 0.
		assertEquals("<html><body> हित NOT found in MW !</body></html>", Screen.html(a._webview1));
		assertEquals(0, a._progressbar1.getObject().getProgress());
	}
}
