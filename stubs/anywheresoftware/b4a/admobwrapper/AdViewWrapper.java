// Stand-in for the AdMob library: no ad service is reached. The banner is a plain labelled view; the
// rewarded ad is ready once loaded and raises eventName_rewarded when shown.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<TextView> {
	public final String SIZE_SMART_BANNER = "SMART_BANNER";
	private String adUnitId;

	public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
		TextView v = new TextView(ba.context);
		v.setBackgroundColor(Color.DKGRAY);
		v.setTextColor(Color.WHITE);
		v.setGravity(Gravity.CENTER);
		setObject(v);
		innerInitialize(ba, eventName.toLowerCase(BA.cul));
		this.adUnitId = adUnitId;
	}

	public void LoadAd() {
		getObject().setText("AD " + adUnitId);
	}

	public static class RewardedVideoAdWrapper {
		private BA ba;
		private String eventName;
		private boolean ready;

		public void Initialize(BA ba, String eventName) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public boolean IsInitialized() {
			return ba != null;
		}

		/**
		 * In this stub the ad is ready at once and adUnitId is ignored; in AdMob, readiness
		 * follows a network load.
		 */
		public void LoadAd(String adUnitId) {
			ready = true;
		}

		public boolean getReady() {
			return ready;
		}

		public void Show() {
			ready = false;
			ba.raiseEvent(this, eventName + "_rewarded", "reward");
		}
	}
}
