// Stand-in for the B4A runtime's LayoutBuilder: loads a layout by name, binds its views to the activity's
// fields and places them with the layout's LS_ script.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	/** The rate only feeds AutoScale, which none of the app's scripts calls. */
	public static void setScaleRate(double rate) {
	}

	public static double getScreenSize() {
		return Common.GetDeviceLayoutValues(null).getApproximateScreenSize();
	}

	/** Each view's id is its event name and names the activity's field _id that gets its wrapper. */
	public static void loadLayout(String name, BA ba, ViewGroup parent, int width, int height) throws Exception {
		Context c = parent.getContext();
		int first = parent.getChildCount();
		// Inflates an Android layout resource, where B4A reads the layout's .bal file from the
		// assets.
		LayoutInflater.from(c).inflate(c.getResources().getIdentifier(name, "layout", c.getPackageName()), parent, true);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		// Only the parent's direct new children are bound and passed to the script, while B4A also
		// binds views nested inside panels.
		for (int i = first; i < parent.getChildCount(); i++) {
			View v = parent.getChildAt(i);
			String id = c.getResources().getResourceEntryName(v.getId());
			Field f = ba.activity.getClass().getField("_" + id);
			ViewWrapper<?> w = (ViewWrapper<?>) f.getType().getDeclaredConstructor().newInstance();
			w.setObject(v);
			w.innerInitialize(ba, id);
			f.set(ba.activity, w);
			views.put(id, new ViewWrapperAndAnchor(w));
		}
		Class.forName(ba.packageName + ".designerscripts.LS_" + name)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, width, height, BALayout.getDeviceScale());
	}
}
