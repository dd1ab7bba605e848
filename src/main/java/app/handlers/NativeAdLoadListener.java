/*
 * Handles callbacks for a Facebook ads native ad requested by MainActivity. When the ad loads, it
 * is rendered with the 300-height template and added to a layout inside the given dialog; load
 * errors are only logged, and the other callbacks do nothing.
 */
package app.handlers;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.quabetor.mobilenumberlocationtracker.MainActivity;
import com.quabetor.mobilenumberlocationtracker.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public class NativeAdLoadListener implements NativeAdListener {
	public final MainActivity activity;
	public final Dialog dialog;
	
	public NativeAdLoadListener(MainActivity mainActivity, Dialog dialog) {
		this.activity=mainActivity;
		this.dialog=dialog;
	}

	@Override
	public void onAdLoaded(Ad ad) {
		// Ignores a load callback for any ad other than the one currently held in
		// activity.nativeAd, including when that field is null.
		if (activity.nativeAd == null || activity.nativeAd != ad) {
			return;
		}
		View adView = NativeAdView.render(activity.getApplicationContext(), activity.nativeAd, NativeAdView.Type.HEIGHT_300);
		// The dialog must already contain a LinearLayout with id native_layout, since the lookup
		// result is used without a null check.
		LinearLayout nativeAdContainer = dialog.findViewById(R.id.native_layout);
		nativeAdContainer.addView(adView);
		
	}

	@Override
	public void onError(Ad ad, AdError error) {
		// Native ad failed to load
		Log.e("error==============", error.toString());
		Log.e("error==============", "Native ad failed to load: " + error.getErrorMessage());
		
	}

	@Override
	public void onAdClicked(Ad ad) {
		// Native ad clicked
		
	}

	@Override
	public void onLoggingImpression(Ad ad) {
		// Native ad impression
		
	}

	@Override
	public void onMediaDownloaded(Ad ad) {
		
	}

}
