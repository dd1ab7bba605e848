// Stand-in for the Facebook Audience Network SDK (not served here): a banner view that stays empty.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
        // No ad can be had, and no listener is set, so there is nothing to show or report.
    }
}
