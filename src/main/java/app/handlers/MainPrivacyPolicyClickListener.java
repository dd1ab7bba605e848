/*
 * Turns the privacy_policy_url string into a view intent and starts it, so whichever app handles
 * that URI shows the page.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quabetor.mobilenumberlocationtracker.MainActivity;
import com.quabetor.mobilenumberlocationtracker.R;

/**
 * Opens the privacy policy page named by the privacy_policy_url resource.
 */
public class MainPrivacyPolicyClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainPrivacyPolicyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent goes into MainActivity's shared intent field, which the share and search
        // listeners also overwrite before they start their own screens.
        activity.intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(activity.getResources().getString(R.string.privacy_policy_url)));
        activity.startActivity(activity.intent);
    }
}
