/*
 * Sends the user to the system screen that grants this app permission to draw over other apps.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.quabetor.mobilenumberlocationtracker.CallerLoaction1Activity;

public class OverlayPermissionClickListener implements View.OnClickListener{
    public final CallerLoaction1Activity activity;
    public OverlayPermissionClickListener(CallerLoaction1Activity activity) {
        this.activity =activity;
    }

    @Override
    public void onClick(View v) {
        // The package: URI opens the settings for this app directly, and the result comes back to
        // the activity with permissionRequestCode.
        activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())), CallerLoaction1Activity.permissionRequestCode);
    }
}
