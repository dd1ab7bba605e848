/*
 * Binds a loaded AdMob unified native ad into a prepared UnifiedNativeAdView. It looks up the
 * child views by id and registers each with the ad view so the SDK can track interaction with
 * them. It then fills in the ad's text, rating and icon, reveals the ad and hides the thumbnail.
 */
package app.handlers;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.quabetor.mobilenumberlocationtracker.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Fills the UnifiedNativeAdView when a native ad arrives, then shows it and hides the placeholder
 * thumbnail given at construction.
 */
public final class NativeAdBinder implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
  /**
   * The layout must contain children with the ids primary, secondary, rating_bar, icon, media_view
   * and cta; only body is checked for absence.
   */
  public final UnifiedNativeAdView nativeAdView;
  public final ImageView thumbnail;

  public NativeAdBinder(UnifiedNativeAdView unifiedNativeAdView, ImageView thumbnail) {
    nativeAdView = unifiedNativeAdView;
    this.thumbnail = thumbnail;
  }

  @Override
  public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
    TextView primaryView = nativeAdView.findViewById(R.id.primary);
    TextView secondaryView = nativeAdView.findViewById(R.id.secondary);
    TextView bodyView = nativeAdView.findViewById(R.id.body);
    RatingBar ratingBar = nativeAdView.findViewById(R.id.rating_bar);
    // Display only: the stars come from the ad, not from the user.
    ratingBar.setEnabled(false);
    ImageView icon = nativeAdView.findViewById(R.id.icon);
    MediaView mediaView = nativeAdView.findViewById(R.id.media_view);
    final Button button = nativeAdView.findViewById(R.id.cta);

    String store = nativeAd.getStore();
    String advertiser = nativeAd.getAdvertiser();
    String headline = nativeAd.getHeadline();
    String body = nativeAd.getBody();
    String cta = nativeAd.getCallToAction();
    Double starRating = nativeAd.getStarRating();
    NativeAd.Image adIcon = nativeAd.getIcon();
    nativeAdView.setCallToActionView(button);
    nativeAdView.setHeadlineView(primaryView);
    nativeAdView.setMediaView(mediaView);
    secondaryView.setVisibility(View.VISIBLE);
    String secondaryText;
    // The store is shown only when the ad has a store and no advertiser
    boolean usesStore = !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
    // A non-empty store with an empty advertiser shows the store. If the advertiser is set, the
    // advertiser wins even when a store exists. With neither, the text is empty and the secondary
    // view is registered as neither.
    if (usesStore) {
      nativeAdView.setStoreView(secondaryView);
      secondaryText = store;
    } else if (!TextUtils.isEmpty(advertiser)) {
      secondaryText = advertiser;
      nativeAdView.setAdvertiserView(secondaryView);
    } else {
      secondaryText = "";
    }


    primaryView.setText(headline);
    button.setText(cta);


    // A positive rating takes the secondary line's place. For example, 4.5 hides the secondary
    // text and shows 4.5 of 5 stars, while a null or 0 rating shows the secondary text and hides
    // the bar.
    if (starRating != null && starRating > 0) {
      secondaryView.setVisibility(View.GONE);
      ratingBar.setVisibility(View.VISIBLE);
      ratingBar.setMax(5);
      ratingBar.setRating(starRating.floatValue());
      nativeAdView.setStarRatingView(ratingBar);
    } else {
      secondaryView.setText(secondaryText);
      secondaryView.setVisibility(View.VISIBLE);
      ratingBar.setVisibility(View.GONE);

    }

    if (adIcon != null) {
      icon.setVisibility(View.VISIBLE);
      icon.setImageDrawable(adIcon.getDrawable());
    } else {
      icon.setVisibility(View.GONE);
    }


    // The body view is optional in the layout, so it is filled and registered only when present.
    if (bodyView != null) {
      bodyView.setText(body);
      nativeAdView.setBodyView(bodyView);
    }

    // Assign native ad object to the native view.
    nativeAdView.setNativeAd(nativeAd);
    // The ad view is made visible only after it is fully bound, and the placeholder thumbnail is
    // hidden in its place.
    nativeAdView.setVisibility(View.VISIBLE);
    thumbnail.setVisibility(View.GONE);
  }
}
