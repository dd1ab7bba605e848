package app.handlers;

import com.google.android.gms.ads.AdListener;

/**
 * The type Empty ad listener.
 */
public final class EmptyAdListener extends AdListener {
    /**
     * Called when an ad could not be loaded.
     *
     * @param errorCode the code for the error that occurred
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Do Nothing
    }
}
