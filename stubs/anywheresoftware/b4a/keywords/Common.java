// Stand-in for the B4A runtime's keywords (Common): the built-in functions that the app's code calls.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.widget.Toast;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;
import java.util.Arrays;
import java.util.Random;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static float Density = 1;
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	private static final Random random = new Random();

	public static class Colors {
		public static final int Black = Color.BLACK, Blue = Color.BLUE, Red = Color.RED, Cyan = Color.CYAN, Green = Color.GREEN;
	}

	public static class Gravity {
		public static final int LEFT = android.view.Gravity.LEFT;
	}

	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE, NEGATIVE = DialogInterface.BUTTON_NEGATIVE, CANCEL = DialogInterface.BUTTON_NEUTRAL;
	}

	public static class Bit {
		public static String ToHexString(int value) {
			return Integer.toHexString(value);
		}
	}

	public static class Regex {
		public static String[] Split(String pattern, String text) {
			return java.util.regex.Pattern.compile(pattern).split(text);
		}
	}

	public static class LayoutValues {
		final DisplayMetrics dm;

		LayoutValues(DisplayMetrics dm) {
			this.dm = dm;
		}

		public double getApproximateScreenSize() {
			return Math.hypot(dm.widthPixels, dm.heightPixels) / (160 * dm.density);
		}
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		return new LayoutValues(BA.applicationContext.getResources().getDisplayMetrics());
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * BALayout.getDeviceScale());
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	/** From min, included, to max, excluded. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static double Max(double a, double b) {
		return Math.max(a, b);
	}

	public static int Asc(char c) {
		return c;
	}

	/**
	 * In this stub, format is ignored and the value is printed with String.valueOf, unlike B4A,
	 * which formats numbers by the format string.
	 */
	public static String SmartStringFormatter(String format, Object value) {
		return String.valueOf(value);
	}

	public static List ArrayToList(Object[] array) {
		List l = new List();
		l.setObject(new java.util.ArrayList<Object>(Arrays.asList(array)));
		return l;
	}

	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		BitmapWrapper b = new BitmapWrapper();
		try (java.io.InputStream in = File.OpenInput(dir, fileName)) {
			b.setObject(android.graphics.BitmapFactory.decodeStream(in));
		}
		return b;
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void StartActivity(BA ba, Object intent) {
		activityOf(ba).startActivity((Intent) intent);
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
		ba.addWaitFor(event, rs, sender);
	}

	public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
		Msgbox2Async(message, title, "OK", "", "", null, ba, true);
	}

	/** Shows the non-empty buttons; a press raises msgbox_result with the DialogResponse of the button. */
	public static void Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			BitmapWrapper icon, final BA ba, boolean cancelable) {
		AlertDialog.Builder b = new AlertDialog.Builder(activityOf(ba)).setTitle(title).setMessage(message).setCancelable(cancelable);
		DialogInterface.OnClickListener press = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				Msgbox.open.remove(d);
				ba.raiseEvent2(null, true, "msgbox_result", false, which);
			}
		};
		if (positive.length() > 0)
			b.setPositiveButton(positive, press);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, press);
		if (negative.length() > 0)
			b.setNegativeButton(negative, press);
		if (icon != null && icon.IsInitialized())
			b.setIcon(new BitmapDrawable(activityOf(ba).getResources(), icon.getObject()));
		Dialog d = b.show();
		Msgbox.open.add(d);
	}

	static Context activityOf(BA ba) {
		return ba.activity != null ? ba.activity : ba.sharedProcessBA.activityBA.get().activity;
	}
}
