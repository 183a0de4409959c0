/*
 * Runs the dictionary browser screen on the B4A runtime. Android lifecycle, key and menu callbacks
 * are turned into named events (such as "activity_create" or "help_click") and raised through the
 * shared processBA. Those events reach the static underscore-prefixed handlers further down.
 * Startup waits for the first real layout, then builds activityBA, runs the process and activity
 * globals and raises activity_create. That step loads a four-tab layout, fills the word lists,
 * sets up ads and timers and looks up a first word. A lookup (_getwebdict) downloads one page per
 * dictionary in turn, extracts the entry and the neighbouring-word list with jsoup, and writes
 * them into the matching WebView and ListView. The static fields mostCurrent, processBA and
 * previousOne are shared by every instance, so handlers act on whichever instance mostCurrent
 * points to.
 */
package com.telmelia.webdict;

import android.app.Activity;
import android.view.KeyEvent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set; null means no
	 * instance is current, which isAnyActivityVisible, WaitForLayout and ResumeMessage all check
	 * before touching views.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false by each onCreate and set by WaitForLayout once the root layout has a non-zero
	 * width, so afterFirstLayout runs at most once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process, which receives it as FirstTime;
	 * afterFirstLayout clears it right after raising that event.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process-wide globals of main, mw, starter and
     * httputils2service are built once, even when the activity is recreated.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate from the application context and reused afterwards; every
	 * event, hook and sub lookup in this class goes through it.
	 */
	public static BA processBA;
    /**
     * Per-instance context bound to this activity's layout; stays null until afterFirstLayout, and
     * onResume uses that null to tell a fresh create from a return after a pause.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Being a constant true, onCreate applies FLAG_FULLSCREEN on every creation.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to the last instance that paused without finishing; the next onCreate
     * finishes it if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * processBA paused.
     */
    public static boolean dontPause;
	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
	public anywheresoftware.b4a.objects.WebViewWrapper _webview2 = null;
	public anywheresoftware.b4a.objects.WebViewWrapper _webview3 = null;
	public anywheresoftware.b4a.objects.WebViewWrapper _webview4 = null;
	public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
	public anywheresoftware.b4a.objects.ListViewWrapper _listview2 = null;
	public anywheresoftware.b4a.objects.ListViewWrapper _listview3 = null;
	/**
	 * jsoup wrapper shared by the lookup path: _getwebdict takes the body element, _listouttags
	 * takes the entry by id, and _getwords takes the neighbour links.
	 */
	public uk.co.gingerscrack.jSoup.jSoup _js = null;
	/**
	 * Tab pager filled by _activity_create with pages in the order Home, MW, Apte, s.saagara, so
	 * page indexes are 0 to 3 in that order.
	 */
	public anywheresoftware.b4a.objects.TabStripViewPager _ts = null;
	public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
	public anywheresoftware.b4a.admobwrapper.AdViewWrapper.RewardedVideoAdWrapper _rewad = null;
	/**
	 * Shows lookup progress as a percentage of downloaded pages; _setactivity replaces its
	 * progress layer with a clipped gradient.
	 */
	public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar1 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btnfind = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _edtfind = null;
	public anywheresoftware.b4a.objects.SpinnerWrapper _spinrelated = null;
	public com.telmelia.webdict.mw _mw = null;
	public com.telmelia.webdict.starter _starter = null;
	public com.telmelia.webdict.httputils2service _httputils2service = null;

	/**
	 * ORs together whether this activity and mw each have a current instance; true if either one
	 * does.
	 */
	public static boolean isAnyActivityVisible() {
		boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (mw.mostCurrent != null);
return vis;}
    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// On the first launch in a process, creates processBA, loads the handler table for this
		// class and records the display density that BALayout uses for scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.telmelia.webdict", "com.telmelia.webdict.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// A stale instance left over from a pause is finished, so only the new one keeps
			// running.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Marks the process paused until afterFirstLayout has raised activity_create; that method
        // clears the flag just before raising activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,  
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }

        // Drops the previous instance's activityBA reference; the new one is published only in
        // afterFirstLayout, once this instance's views exist.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is handed to the starter helper, and only when that call returns true is
        // it also posted here with a 5 ms delay.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the current instance's root layout has a non-zero width, then fixes
	 * the layout params to that size and runs afterFirstLayout. It stops without action if that
	 * has already happened or if no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, fixing the root size at
			// its first laid-out value.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and activity wrapper, runs the process globals and then the
	 * activity globals, and raises activity_create with isFirst. It then resumes the activity. The
	 * method returns early when another instance has become current, both on entry and after
	 * activity_create, so a replaced instance never raises activity_resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.telmelia.webdict", "com.telmelia.webdict.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so views created for this instance's layout are numbered from
        // zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.telmelia.webdict.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: the process globals create _adtimer and _blinker, and _globals creates
        // the view and ad wrappers; both must exist before activity_create initializes and uses
        // them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu by reflection on API 11 and later, so menu items added
        // during activity_create are built; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }

	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);        
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);            
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;        
        if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so an item registered as "newapp" raises
			// "newapp_click", matching _newapp_click below.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A tap on the home button is consumed here and raised as activity_actionbarhomeclick; every
    // other item goes to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a matching sub exists, so focus changes cost nothing
       // otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" from the UI thread with the item title as sender, and always
	 * reports the click as consumed.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	/**
	 * Class token passed by _getwebdict to each httpjob's _initialize as the module that receives
	 * jobdone.
	 */
	public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Cached results of subExists for the two key events; null until the first key event of this
     * instance asks for them.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any B4A event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later, Back is consumed at once and the keypress event runs from a
            // posted runnable; runDirectly then decides from the handler's answer whether to
            // finish.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
				// Other keys run the handler synchronously; a false result falls through to the
				// default Android handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)				
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Raises activity_keypress and treats a null or true answer as consumed. A false answer
		 * for Back finishes the activity and still returns true; a false answer for any other key
		 * returns false. Example: the handler returns False for KEYCODE_BACK, so finish() runs and
		 * true is returned.
		 */
		public boolean runDirectly(int keyCode) {   
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one before the hook
		// runs.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Does nothing until afterFirstLayout has created _activity, or when a newer instance is
        // already current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event, and isDismissing is reset after
		// it.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a non-finishing instance is remembered, so a recreated instance can finish it in
        // onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgets the remembered instance once any instance is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // A null activityBA means the create path is still under way and afterFirstLayout will
        // raise the resume itself; otherwise the resume event is posted so it runs after the
        // current callback returns.
        if (activityBA != null) { 
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the resumed instance weakly. When run, it does nothing unless that instance is still
     * mostCurrent; otherwise it clears the paused flag and raises activity_resume for that
     * instance's _activity.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go first to processBA for any wrapper waiting on this request code; the hook
		// then receives only the two codes, without the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, handled by _globals, which builds fresh view and ad wrappers
		// for every instance that reaches afterFirstLayout.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises activity_permissionresult once per permission with its name and a granted flag,
        // reading grantResults at the same index as permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
            
    }

/**
 * Record type with two string fields, wdz and dcz, both set to empty by Initialize; toString
 * formats it with BA.TypeToString.
 */
public static class _word2find {
public boolean IsInitialized;
public String wdz;
public String dcz;
public void Initialize() {
IsInitialized = true;
wdz = "";
dcz = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Fires every 90 seconds once activity_create starts it; each tick shows a loaded rewarded ad or
 * requests a new one.
 */
public static anywheresoftware.b4a.objects.Timer _adtimer = null;
/**
 * Fires every 5 seconds and sets a random title from four fixed captions.
 */
public static anywheresoftware.b4a.objects.Timer _blinker = null;
/**
 * Banner height in pixels, chosen by screen size in _activity_create and used by _adsetup both as
 * the banner's height and to place it at the bottom.
 */
public static int _adheight = 0;
/**
 * Selects the _tempbanner and _temprwdkey ad units instead of _bankey and _rwdkey in _adsetup and
 * _adtimer_tick; _globals sets it to False.
 */
public static boolean _tester = false;
public static String _bankey = "";
public static String _tempbanner = "";
public static String _rwdkey = "";
public static String _temprwdkey = "";
/**
 * Shows the about text in a non-blocking message box; like the other string subs here, it returns
 * an empty string.
 */
public static String  _about_click() throws Exception{
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Welcome to sanskrit webdict - Online version"+anywheresoftware.b4a.keywords.Common.CRLF+"A handly BROWSER app to browse 3 popular Sanskrit - English Dictionaries ONLINE !"+anywheresoftware.b4a.keywords.Common.CRLF+"Source, credits and copyright: www.sanskrit-lexicon.uni-koeln.de"+anywheresoftware.b4a.keywords.Common.CRLF+"Monier-Williams San-Eng Dictionary, 1899"+anywheresoftware.b4a.keywords.Common.CRLF+"Apte Practical San-Eng Dictionary, 1890"+anywheresoftware.b4a.keywords.Common.CRLF+"Shabda-Sagara San-Eng Dictionary, 1900"+anywheresoftware.b4a.keywords.Common.CRLF+"Purpose and Usage:"+anywheresoftware.b4a.keywords.Common.CRLF+"This app provides a friendly interface to search above 3 sources and display in clean format."+anywheresoftware.b4a.keywords.Common.CRLF+"Footnotes and references are listed below on the page."+anywheresoftware.b4a.keywords.Common.CRLF+"This verson displays all content of dictionary, compared to offline (sanskrit sabtakosha)"+anywheresoftware.b4a.keywords.Common.CRLF+"Also, next/ near words displayed in left, to choose, easily !"+anywheresoftware.b4a.keywords.Common.CRLF+"Please Note: Internet / Data Connection required. App will fail/malfunction if not connected !"+anywheresoftware.b4a.keywords.Common.CRLF+"Usage of online data governed by relevant Copyright Owners "),BA.ObjectToCharSequence("ABOUT webdict (3)"),processBA);
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The main layout must load before the four tab pages are added to _ts; the tab order here fixes
// the page indexes used by _listouttags.
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
mostCurrent._ts.LoadLayout("main1",BA.ObjectToCharSequence("Home"));
mostCurrent._ts.LoadLayout("mw",BA.ObjectToCharSequence("MW"));
mostCurrent._ts.LoadLayout("apte",BA.ObjectToCharSequence("Apte"));
mostCurrent._ts.LoadLayout("ssagara",BA.ObjectToCharSequence("s.saagara"));
// AddMenuItem3 with True puts these two icon items in the action bar; the plain items below go to
// the overflow menu, and two entries share the help event.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("New app"),"newapp",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"spark.png").getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Help"),"help",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"help.png").getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("About this"),"about");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Help"),"help");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Disclaimer"),"disclaimer");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("LIKE by AD"),"rwdshow");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Rate App"),"rateapp");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Related apps"),"reccommapp");
_setactivity();
if (_firsttime) { 
// A missing agree.txt in the internal folder means the disclaimer has not been accepted, so the
// dialog is shown.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"agree.txt")==anywheresoftware.b4a.keywords.Common.False) { 
_disclaimer_click();
 };
// Approximate screen size is in inches: above 6 inches the banner gets 90 dip, otherwise 50 dip.
// Example: a 7-inch tablet gets 90 dip converted to pixels.
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()>6) { 
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 }else {
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 };
 };
// Ads are set up before the timers start, so the first ad-timer tick 90 seconds later finds _rewad
// initialized.
_adsetup();
_adtimer.Initialize(processBA,"adtimer",(long) (90000));
_adtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_blinker.Initialize(processBA,"blinker",(long) (5000));
_blinker.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// start with a random word from the side list
_getwebdict(BA.ObjectToString(mostCurrent._listview1.GetItem(anywheresoftware.b4a.keywords.Common.Rnd((int) (2),(int) (9)))),"");
// _getwebdict returns at its first download wait, so this text is set while the lookup is still
// running.
mostCurrent._edtfind.setText(BA.ObjectToCharSequence("अहोवत"));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// The disclaimer is asked for again on every resume until agree.txt exists.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"agree.txt")==anywheresoftware.b4a.keywords.Common.False) { 
_disclaimer_click();
 };
return "";
}
/**
 * Creates a smart banner and places it across the full width at the bottom, with top equal to 100%
 * of the height minus _adheight. It also initializes the rewarded ad with event prefix "rewad" and
 * loads it. The two branches differ only in the unit keys. Example: on a 1920-pixel-high activity
 * with _adheight 150, the banner's top is 1770.
 */
public static String  _adsetup() throws Exception{
if (_tester==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd",_tempbanner,mostCurrent._bannerad.SIZE_SMART_BANNER);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerad.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_adheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_adheight);
mostCurrent._bannerad.LoadAd();
mostCurrent._rewad.Initialize(mostCurrent.activityBA,"rewad");
mostCurrent._rewad.LoadAd(_temprwdkey);
 }else {
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd",_bankey,mostCurrent._bannerad.SIZE_SMART_BANNER);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerad.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_adheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_adheight);
mostCurrent._bannerad.LoadAd();
mostCurrent._rewad.Initialize(mostCurrent.activityBA,"rewad");
mostCurrent._rewad.LoadAd(_rwdkey);
 };
return "";
}
public static String  _adtimer_tick() throws Exception{
// Shows the rewarded ad when it is ready. Otherwise, outside test mode, it requests a new one with
// _rwdkey; in test mode nothing is reloaded here.
if (mostCurrent._rewad.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._rewad.getReady()) { 
mostCurrent._rewad.Show();
 }else if(mostCurrent._rewad.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && _tester==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._rewad.LoadAd(_rwdkey);
 };
return "";
}
public static String  _blinker_tick() throws Exception{
String[] _t = null;
_t = new String[]{"sanskrit webdict","webdict - ONLINE","3 in 1 sanskrit "," MW + APTE + SSagara"};
// Rnd(0, 4) yields 0 to 3, one index per caption in _t.
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(_t[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_t.length)]));
return "";
}
public static String  _btnfind_click() throws Exception{
// An empty search box triggers no lookup.
if (mostCurrent._edtfind.getText().length()>=1) { 
_getwebdict(mostCurrent._edtfind.getText(),"");
 };
return "";
}
public static void  _disclaimer_click() throws Exception{
// Starts the disclaimer dialog as a resumable sub; this call returns as soon as the dialog is
// shown and the sub is waiting.
ResumableSub_disclaimer_Click rsub = new ResumableSub_disclaimer_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the disclaimer dialog. State 0 shows the three-button box and waits, 17 stores
 * the answer, and 1, 4 and 13 test it for POSITIVE, NEGATIVE and CANCEL. 3 records agreement, 7 to
 * 12 delete agreement and close the activity, 15 only thanks the user, and 16 ends. Each acting
 * branch returns right after its work.
 */
public static class ResumableSub_disclaimer_Click extends BA.ResumableSub {
public ResumableSub_disclaimer_Click(com.telmelia.webdict.main parent) {
this.parent = parent;
}
com.telmelia.webdict.main parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("1. This app contains data from various online sources"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"\n\t2. Developer & user, USE, BUT NOT OWN"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"\n\t3. Contains AD "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"\n\t4. Free and NOT for commercial use"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"\n\t5. NOT FOR CHILDREN ( > 13 years)"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"\n\t6. IF User Disagree, Shall uninstall ASAP "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"\n\t7. MUST agree to proceed to use.\n\t"),BA.ObjectToCharSequence("Usage, AD, Content Policies"),"I Agree","I like this app ","NOT Agree",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),processBA,anywheresoftware.b4a.keywords.Common.False);
// WaitFor parks this sub until msgbox_result fires; resume is then called again with result[0]
// holding the DialogResponse value, continuing in state 17.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 17;
return;
case 17:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
// Example: "I Agree" gives DialogResponse.POSITIVE, so the flow runs state 1, then 3, and returns
// without checking the other answers.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" Thank you for trying sanskrit webdict - ONLINE"),anywheresoftware.b4a.keywords.Common.True);
// The file holds today's formatted date, but elsewhere only its existence is checked, which ends
// the repeat prompts in _activity_create and _activity_resume.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"agree.txt",anywheresoftware.b4a.keywords.DateTime.Date(anywheresoftware.b4a.keywords.DateTime.getNow()));
return;

case 4:
this.state = 13;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
 if (true) break;

case 7:
this.state = 12;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"agree.txt")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
// Refusing withdraws an earlier agreement, so the dialog appears again on the next start.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"agree.txt");
 if (true) break;

case 12:
this.state = 13;
// mostCurrent is static, so Java resolves this through the class even though the sub was built
// with a null parent.
parent.mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("App exit, MUST agreee to proceed"),anywheresoftware.b4a.keywords.Common.True);
return;

case 13:
this.state = 16;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Thank you and provide us 5* rating"),anywheresoftware.b4a.keywords.Common.True);
return;

case 16:
this.state = -1;
 if (true) break;

            }
        }
    }
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static void  _getwebdict(String _wx,String _dic) throws Exception{
// Starts the three-dictionary lookup for _wx; the call returns at the first download wait and the
// rest runs as each job completes.
ResumableSub_getwebdict rsub = new ResumableSub_getwebdict(null,_wx,_dic);
rsub.resume(processBA, null);
}
/**
 * Builds one lookup URL each for the MW, AP and SHS dictionaries, with the word escaped by
 * _unicodeescape, and downloads them one after another. Each page adds exactly one entry to
 * _html3, either its body element or "not found", so _html3 ends with three entries in link order.
 * Each entry is then rendered into its WebView and ListView, or replaced by a not-found page.
 */
public static class ResumableSub_getwebdict extends BA.ResumableSub {
public ResumableSub_getwebdict(com.telmelia.webdict.main parent,String _wx,String _dic) {
this.parent = parent;
this._wx = _wx;
this._dic = _dic;
}
com.telmelia.webdict.main parent;
String _wx;
String _dic;
anywheresoftware.b4a.objects.collections.List _links = null;
anywheresoftware.b4a.objects.collections.List _html3 = null;
anywheresoftware.b4a.objects.collections.List _sidelist = null;
httpjob _j = null;
String _link = "";
String _d1 = "";
String _d2 = "";
String _d3 = "";
BA.IterableList group9;
int index9;
int groupLen9;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_links = new anywheresoftware.b4a.objects.collections.List();
_html3 = new anywheresoftware.b4a.objects.collections.List();
_sidelist = new anywheresoftware.b4a.objects.collections.List();
_links.Initialize();
_html3.Initialize();
_sidelist.Initialize();
_j = new httpjob();
// one lookup URL per dictionary: MW, Apte, Shabda-Sagara
_links.Add((Object)("https://www.sanskrit-lexicon.uni-koeln.de/scans/awork/apidev/listview.php?\n\tkey="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_unicodeescape(_wx)))+"&output=deva&dict=mw&accent=yes&input=deva"));
_links.Add((Object)("https://www.sanskrit-lexicon.uni-koeln.de/scans/awork/apidev/listview.php?\n\tkey="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_unicodeescape(_wx)))+"&output=deva&dict=AP&accent=no&input=deva"));
_links.Add((Object)("https://www.sanskrit-lexicon.uni-koeln.de/scans/awork/apidev/listview.php?\n\tkey="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_unicodeescape(_wx)))+"&output=deva&dict=SHS&accent=no&input=deva"));
if (true) break;

// States 27 and 28 form the loop over _links: 27 tests the index, 3 starts a download, 29 takes
// the finished job, 4 to 8 store the result, and 9 updates progress before 28 advances.
case 1:
this.state = 10;
group9 = _links;
index9 = 0;
groupLen9 = group9.getSize();
this.state = 27;
if (true) break;

case 27:
this.state = 10;
if (index9 < groupLen9) {
this.state = 3;
_link = BA.ObjectToString(group9.Get(index9));
}
if (true) break;

case 28:
this.state = 27;
index9++;
if (true) break;

case 3:
this.state = 4;
// A fresh httpjob is used for each link, because each job is released in state 9.
_j = new httpjob();
_j._initialize(processBA,"",main.getObject());
_j._download(_link);
// Waiting on jobdone with _j as sender means only this job's completion resumes the sub, with the
// job returned in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 29;
return;
case 29:
this.state = 4;
_j = (httpjob) result[0];
if (true) break;

case 4:
this.state = 9;
if (_j._success) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
// Stores the page's first body element, taken as a string through jsoup; later steps search inside
// it for the entry and the word list.
_html3.Add(main.mostCurrent._js.getElementsByTag(_j._getstring(),"body").Get((int) (0)));
 if (true) break;

case 8:
this.state = 9;
_html3.Add((Object)("not found"));
 if (true) break;

case 9:
this.state = 28;
// Progress is the share of pages done: after the first page (int)(1/3*100) = 33, then 66, then
// 100.
main.mostCurrent._progressbar1.setProgress((int) ((double) _html3.getSize()/_links.getSize()*100.0));
_j._release();
 if (true) break;

case 10:
this.state = 11;
// The bar is reset to 0 once all three downloads have finished.
main.mostCurrent._progressbar1.setProgress((int) (0));
_d1 = "";
_d2 = "";
_d3 = "";
_d1 = BA.ObjectToString(_html3.Get((int) (0)));
_d2 = BA.ObjectToString(_html3.Get((int) (1)));
_d3 = BA.ObjectToString(_html3.Get((int) (2)));
if (true) break;

case 11:
this.state = 16;
// A page whose body text contains "not found" anywhere is treated the same as a failed download.
if (_d1.contains("not found")) { 
this.state = 13;
}else {
this.state = 15;
}if (true) break;

case 13:
this.state = 16;
main.mostCurrent._webview1.LoadHtml("<html><body> "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_wx))+" NOT found in MW !</body></html>");
 if (true) break;

case 15:
this.state = 16;
// The entry goes to the MW WebView and the neighbouring words replace the MW list.
_listouttags(_d1,"mw");
_getwords(_d1,"mw");
 if (true) break;

case 16:
this.state = 21;
if (_d2.contains("not found")) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
main.mostCurrent._webview2.LoadHtml("<html><body> "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_wx))+"  NOT found in AP !</body></html>");
 if (true) break;

case 20:
this.state = 21;
_listouttags(_d2,"ap");
_getwords(_d2,"ap");
 if (true) break;

case 21:
this.state = 26;
if (_d3.contains("not found")) { 
this.state = 23;
}else {
this.state = 25;
}if (true) break;

case 23:
this.state = 26;
main.mostCurrent._webview3.LoadHtml("<html><body> "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_wx))+"  NOT found in SS !</body></html>");
 if (true) break;

case 25:
this.state = 26;
_listouttags(_d3,"ss");
_getwords(_d3,"ss");
 if (true) break;

case 26:
this.state = -1;
 if (true) break;

            }
        }
    }
}
public static void  _jobdone(httpjob _j) throws Exception{
}
/**
 * Rebuilds one dictionary's word list from a page. "not found" only clears the list. Otherwise it
 * uses the first element of class dispdivlist, or else of displist; if neither exists, it leaves
 * the list unchanged. It takes the text of each link and clears the list only when there is at
 * least one link. It then adds links 1 to size-2, skipping the first and the last.
 */
public static String  _getwords(String _html,String _dic) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.objects.collections.List _kn = null;
int _i = 0;
String[] _k = null;
if (_html.equals("not found")) { 
if (_dic.equals("mw")) { 
mostCurrent._listview1.Clear();};
if (_dic.equals("ap")) { 
mostCurrent._listview2.Clear();};
if (_dic.equals("ss")) { 
mostCurrent._listview3.Clear();};
 }else {
_kn = new anywheresoftware.b4a.objects.collections.List();
_kn = mostCurrent._js.getElementsByClass(_html,"dispdivlist");
if (_kn.getSize()>0) { 
_kn = mostCurrent._js.getElementsByClass(_html,"dispdivlist");
_html = BA.ObjectToString(_kn.Get((int) (0)));
 }else if(mostCurrent._js.getElementsByClass(_html,"displist").getSize()>0) { 
_kn = mostCurrent._js.getElementsByClass(_html,"displist");
_html = BA.ObjectToString(_kn.Get((int) (0)));
 }else {
if (true) return "";
 };
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = mostCurrent._js.selectorElementText(_html,"a");
if (_lst.getSize()>0) { 
if (_dic.equals("mw")) { 
mostCurrent._listview1.Clear();};
if (_dic.equals("ap")) { 
mostCurrent._listview2.Clear();};
if (_dic.equals("ss")) { 
mostCurrent._listview3.Clear();};
 };
{
final int step27 = 1;
// With n links, indexes 1 to n-2 are added. Example: 5 links give entries at indexes 1, 2 and 3;
// with 2 or fewer links the loop does not run.
final int limit27 = (int) (_lst.getSize()-2);
_i = (int) (1) ;
for (;_i <= limit27 ;_i = _i + step27 ) {
_k = new String[]{""};
// keep only the headword, without brackets
_k = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",BA.ObjectToString(_lst.Get(_i)));
if (_dic.equals("mw")) { 
mostCurrent._listview1.AddSingleLine(BA.ObjectToCharSequence(_k[(int) (0)].replace("(","").replace(")","")));};
if (_dic.equals("ap")) { 
mostCurrent._listview2.AddSingleLine(BA.ObjectToCharSequence(_k[(int) (0)].replace("(","").replace(")","")));};
if (_dic.equals("ss")) { 
mostCurrent._listview3.AddSingleLine(BA.ObjectToCharSequence(_k[(int) (0)].replace("(","").replace(")","")));};
 }
};
 };
return "";
}
/**
 * Runs for each instance through initializeGlobals and creates fresh wrappers. It sets _tester to
 * False, so _adsetup uses _bankey and _rwdkey, and it resets _adheight to 0.
 */
public static String  _globals() throws Exception{
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._webview2 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._webview3 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._webview4 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._listview2 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._listview3 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._js = new uk.co.gingerscrack.jSoup.jSoup();
mostCurrent._ts = new anywheresoftware.b4a.objects.TabStripViewPager();
_adheight = 0;
_tester = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._rewad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.RewardedVideoAdWrapper();
_bankey = "YOUR_BANNER_AD_UNIT_ID";
_tempbanner = "ca-app-pub-3940256099942544/6300978111";
_rwdkey = "YOUR_REWARDED_AD_UNIT_ID";
_temprwdkey = "ca-app-pub-3940256099942544/5224354917";
mostCurrent._progressbar1 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._btnfind = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtfind = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._spinrelated = new anywheresoftware.b4a.objects.SpinnerWrapper();
return "";
}
public static String  _help_click() throws Exception{
// Shows the usage notes in a non-blocking box titled "Help - Notes"; both Help menu items land
// here.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("sanskrit webdict - ONLINE - Usage Notes: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"\n^ Data ownership, credits / content NOT owned by Developer.^ "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"\n1. App contains 4 pages And starts 'Home', swipe to navigate pages"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"\n2. Begin with a random word And shown in pages"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"\n3. Pulldown list has example words (fixed)To choose (For learners)"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"\n4. For regular user, can To search, middle text box"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"\n5. All 3 dictioary pages have 2 panels, Right For meaning & Left similar/ near / seed words"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"\n6. Left panel list change after every successful search "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"\n7. If NO results, please check And change spelling."+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"\n8. App DONOT store Or save search data in device."+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"\n7. If no internet, APP WILL Not work."),BA.ObjectToCharSequence("Help - Notes"),processBA);
return "";
}
public static String  _lblrelated_click() throws Exception{
return "";
}
/**
 * Renders one dictionary entry into the WebView chosen by _dic ("mw", "ap" or "ss"). Input
 * containing "not found" gets a short retry page. Otherwise it takes the element with id
 * CologneBasic, wraps it in an HTML page with UTF-8 and inline styles, and loads it. If the Home
 * tab is showing, it then switches tabs.
 */
public static String  _listouttags(String _html,String _dic) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
if (_html.equals("not found") || _html.contains("not found")) { 
if (_dic.equals("mw")) { 
mostCurrent._webview1.LoadHtml("<html><body> Not Found ! Please try again </body></html>");};
if (_dic.equals("ap")) { 
mostCurrent._webview2.LoadHtml("<html><body> Not Found ! Please try again </body></html>");};
if (_dic.equals("ss")) { 
mostCurrent._webview3.LoadHtml("<html><body> Not Found ! Please try again </body></html>");};
if (true) return "";
 };
// Replaces the whole page with just the entry element, so only that part is shown.
_html = mostCurrent._js.getElementByID(_html,"CologneBasic");
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
// The styles underline elements that carry a title attribute, turn them red when pressed or
// hovered, hide spans of class lnum, and loosen line height.
_sb.Append("<html><head> <meta charset=\"UTF-8\">"+anywheresoftware.b4a.keywords.Common.CRLF+"<style>"+anywheresoftware.b4a.keywords.Common.CRLF+"[title] {border-bottom: 1px solid red;padding:6px;}"+anywheresoftware.b4a.keywords.Common.CRLF+"[title]:hover {color: red;}"+anywheresoftware.b4a.keywords.Common.CRLF+"span.lnum {display:none;}"+anywheresoftware.b4a.keywords.Common.CRLF+" span {line-height:1.8;}'"+anywheresoftware.b4a.keywords.Common.CRLF+"</style>"+anywheresoftware.b4a.keywords.Common.CRLF+"<body>");
_sb.Append(_html);
_sb.Append("</p></body></html>");
if (_dic.equals("mw")) { 
mostCurrent._webview1.LoadHtml(_sb.ToString());};
if (_dic.equals("ap")) { 
mostCurrent._webview2.LoadHtml(_sb.ToString());};
if (_dic.equals("ss")) { 
mostCurrent._webview3.LoadHtml(_sb.ToString());};
// Tabs were loaded as Home 0, MW 1, Apte 2, s.saagara 3, so a lookup started from Home moves to
// the Apte page. Later calls for the other dictionaries see page 2 and do not move again.
if (mostCurrent._ts.getCurrentPage()==0) { 
mostCurrent._ts.ScrollTo((int) (2),anywheresoftware.b4a.keywords.Common.True);};
return "";
}
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
// The tapped item's value, trimmed, becomes the next lookup word; the neighbour lists are then
// rebuilt from its results.
_getwebdict(BA.ObjectToString(_value).trim(),"");
return "";
}
public static String  _listview2_itemclick(int _position,Object _value) throws Exception{
_getwebdict(BA.ObjectToString(_value).trim(),"");
return "";
}
public static String  _listview3_itemclick(int _position,Object _value) throws Exception{
_getwebdict(BA.ObjectToString(_value).trim(),"");
return "";
}
public static String  _newapp_click() throws Exception{
String[] _packs = null;
int _i = 0;
anywheresoftware.b4a.objects.IntentWrapper _ir = null;
// Rnd(0, 2) yields 0 or 1, and both indexes hold the same package name, so the same store page
// opens either way.
_packs = new String[]{"com.telmelia.eng2sans","com.telmelia.eng2sans","com.telmelia.eng2sans"};
_i = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2));
_ir = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens that package's store page with a VIEW intent on a market: URI.
_ir.Initialize("android.intent.action.VIEW","market://details?id="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_packs[_i])));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_ir.getObject()));
return "";
}
public static void initializeProcessGlobals() {
    // Runs the four modules' process globals only once. Checked exceptions are wrapped in
    // RuntimeException, so the lifecycle code that calls this needs no throws clause.
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            _process_globals();
            mw._process_globals();
            starter._process_globals();
            httputils2service._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
public static String  _process_globals() throws Exception{
// Only constructs the timers; _activity_create initializes and enables them with their intervals.
_adtimer = new anywheresoftware.b4a.objects.Timer();
_blinker = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _rateapp_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _ir = null;
_ir = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens this app's own store page.
_ir.Initialize(_ir.ACTION_VIEW,"market://details?id=com.telmelia.webdict");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_ir.getObject()));
return "";
}
public static String  _reccommapp_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _ir = null;
_ir = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens a store page in the browser or store app through a plain web URL.
_ir.Initialize(_ir.ACTION_VIEW,"https://play.google.com/store/apps/developer?id=example+developer");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_ir.getObject()));
return "";
}
public static String  _rewad_rewarded(Object _reward) throws Exception{
// Raised through the "rewad" event prefix set in _adsetup when the user earns the reward; it only
// shows a thank-you toast.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Thank you"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rwdshow_click() throws Exception{
// Shows the rewarded ad only when one has loaded; otherwise the menu tap does nothing.
if (mostCurrent._rewad.getReady()) { 
mostCurrent._rewad.Show();};
return "";
}
public static String  _setactivity() throws Exception{
anywheresoftware.b4a.objects.collections.List _htmls = null;
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _grad = null;
String _v = "";
_htmls = new anywheresoftware.b4a.objects.collections.List();
_htmls = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"homes.html");
// Text size is the larger of 1% of the activity height and 14. Example: a 1920-pixel-high activity
// gives 19.2, while a 1000-pixel one gives 10, so 14 is used.
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),(double) (14))));
mostCurrent._listview2.getSingleLineLayout().Label.setTextSize((float) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),(double) (14))));
mostCurrent._listview3.getSingleLineLayout().Label.setTextSize((float) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),(double) (14))));
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview2.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._listview3.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._edtfind.setColor(anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_grad = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// Gradient from green on the left to red on the right, later clipped to the progress level.
_grad.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.Green,anywheresoftware.b4a.keywords.Common.Colors.Red});
_setprogressdrawable(mostCurrent._progressbar1,(Object)(_grad.getObject()));
mostCurrent._spinrelated.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Cyan);
mostCurrent._spinrelated.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._spinrelated.setTextSize((float) (16));
// Indexes 0 to 3 are read, so homes.html must contain at least four lines.
mostCurrent._webview1.LoadHtml(BA.ObjectToString(_htmls.Get((int) (0)))+BA.ObjectToString(_htmls.Get((int) (1))));
mostCurrent._webview2.LoadHtml(BA.ObjectToString(_htmls.Get((int) (0)))+BA.ObjectToString(_htmls.Get((int) (2))));
mostCurrent._webview3.LoadHtml(BA.ObjectToString(_htmls.Get((int) (0)))+BA.ObjectToString(_htmls.Get((int) (3))));
mostCurrent._webview4.LoadHtml(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"home1.html"));
_l = new anywheresoftware.b4a.objects.collections.List();
_l = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"ली","ज","आ","वी","दा","कु","नी","गा","हा","शि","गम","ही","वा","या","यु","चि","मि"});
_v = "";
{
final anywheresoftware.b4a.BA.IterableList group6 = _l;
final int groupLen6 = group6.getSize();
for (int index6 = 0;index6 < groupLen6 ;index6++){
_v = BA.ObjectToString(group6.Get(index6));
mostCurrent._listview1.AddSingleLine2(BA.ObjectToCharSequence(_v),(Object)(_v));
mostCurrent._listview2.AddSingleLine2(BA.ObjectToCharSequence(_v),(Object)(_v));
mostCurrent._listview3.AddSingleLine2(BA.ObjectToCharSequence(_v),(Object)(_v));
 }
};
// Entry 0, "Example", is a caption that _spinrelated_itemclick ignores; the other entries start a
// search.
mostCurrent._spinrelated.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("Example"),(Object)("हित"),(Object)("जुष्ट"),(Object)("सुन्दर"),(Object)("शूर"),(Object)("पूर्ण"),(Object)("आप्त"),(Object)("साधु"),(Object)("महस्"),(Object)("निवृत्त"),(Object)("दारु"),(Object)("साङ्ग"),(Object)("सत्"),(Object)("कमनीय"),(Object)("मञ्जु"),(Object)("अद्भुत")}));
return "";
}
/**
 * Wraps the drawable in a ClipDrawable aligned left and clipped horizontally, then puts it in
 * place of the progress layer of the bar's progress drawable. The visible width then follows the
 * progress value. Everything is done by reflection, and the progress drawable must support
 * setDrawableByLayerId.
 */
public static String  _setprogressdrawable(anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar,Object _drawable) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _rf = null;
Object _clip = null;
_rf = new anywheresoftware.b4a.agraham.reflection.Reflection();
_clip = new Object();
// wrap the drawable in a horizontal ClipDrawable so it follows the progress value
_clip = _rf.CreateObject2("android.graphics.drawable.ClipDrawable",new Object[]{_drawable,(Object)(anywheresoftware.b4a.keywords.Common.Gravity.LEFT),(Object)(android.graphics.drawable.ClipDrawable.HORIZONTAL)},new String[]{"android.graphics.drawable.Drawable","java.lang.int","java.lang.int"});
_rf.Target = _progressbar.getObject();
_rf.Target = _rf.RunMethod("getProgressDrawable");
// android.R.id.progress is read as a static field and used as the layer id of the layer to
// replace.
_rf.RunMethod4("setDrawableByLayerId",new Object[]{_rf.GetStaticField("android.R$id","progress"),_clip},new String[]{"java.lang.int","android.graphics.drawable.Drawable"});
return "";
}
public static String  _spinrelated_itemclick(int _position,Object _value) throws Exception{
// the first entry is the "Example" caption
if (_position==0) { 
if (true) return "";};
// The chosen word goes into the search box and then through _btnfind_click, so the normal search
// path handles it.
mostCurrent._edtfind.setText(BA.ObjectToCharSequence(_value));
_btnfind_click();
return "";
}
public static String  _ts_pageselected(int _position) throws Exception{
return "";
}
/**
 * Turns each UTF-16 character into "%u" followed by its code in hex, left-padded with zeros to
 * four digits. An empty word gives an empty string. Example: "A" has code 65, hex "41", so limit6
 * is 2, two zeros are added, and the result is "%u0041".
 */
public static String  _unicodeescape(String _word) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _r = null;
String _o = "";
int _i = 0;
int _i1 = 0;
_r = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_r.Initialize();
_o = "";
{
final int step3 = 1;
final int limit3 = (int) (_word.length()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_o = anywheresoftware.b4a.keywords.Common.Bit.ToHexString(anywheresoftware.b4a.keywords.Common.Asc(_word.charAt(_i)));
_r.Append("%u");
{
final int step6 = 1;
// For a code with four hex digits the limit is 0, so no zero is added; a char never needs more
// than four.
final int limit6 = (int) (4-_o.length());
_i1 = (int) (1) ;
for (;_i1 <= limit6 ;_i1 = _i1 + step6 ) {
_r.Append("0");
 }
};
_r.Append(_o);
 }
};
if (true) return _r.ToString();
return "";
}
public static boolean  _webview1_overrideurl(String _url) throws Exception{
// Returning True tells the WebView that the URL is handled, so tapped links inside an entry never
// navigate away; the user only sees a hint toast.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please choose from list or Search"),anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
public static boolean  _webview2_overrideurl(String _url) throws Exception{
// Same link block for the Apte WebView.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please choose from list or Search"),anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
public static boolean  _webview3_overrideurl(String _url) throws Exception{
// Same link block for the Shabda-Sagara WebView.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please choose from list or Search"),anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
}
