package app.ads;

import android.app.Activity;
import android.widget.ImageView;

import app.handlers.EmptyAdListener;
import app.handlers.NativeAdBinder;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.quabetor.mobilenumberlocationtracker.R;

/**
 * Requests one native ad for a menu screen. NativeAdBinder shows it in place of the thumbnail; a
 * failure leaves the screen as it is.
 */
public class NativeAdLoader {

    public static void loadNativeAd(Activity activity, UnifiedNativeAdView adView, ImageView thumbnail) {
        AdLoader adLoader = new AdLoader.Builder(activity, activity.getString(R.string.admob_native_id))
                .forUnifiedNativeAd(new NativeAdBinder(adView, thumbnail))
                .withAdListener(new EmptyAdListener())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
