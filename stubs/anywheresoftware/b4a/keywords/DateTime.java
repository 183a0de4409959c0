// Stand-in for the B4A runtime's DateTime keywords: the clock and the default date format.
package anywheresoftware.b4a.keywords;

public class DateTime {
	public static long getNow() {
		return System.currentTimeMillis();
	}

	/**
	 * The pattern is fixed here, while B4A's Date follows the settable DateTime.DateFormat.
	 */
	public static String Date(long ticks) {
		return new java.text.SimpleDateFormat("MM/dd/yyyy", java.util.Locale.US).format(new java.util.Date(ticks));
	}
}
