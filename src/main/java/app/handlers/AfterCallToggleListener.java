/*
 * Saves the after-call setting from a settings switch into the private preferences file
 * "afterCall" under the single key "key". Turning the switch on first asks for READ_PHONE_STATE if
 * it is missing, then stores "afterCall". Turning it off stores the literal string "null", not a
 * Java null.
 */
package app.handlers;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.widget.CompoundButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.quabetor.mobilenumberlocationtracker.LoactorSettingsActivity;

public class AfterCallToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final LoactorSettingsActivity activity;

    public AfterCallToggleListener(LoactorSettingsActivity activity ) {
        this.activity =activity;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        SharedPreferences sharedPreferences;
        SharedPreferences.Editor editor;
        if (isChecked)
        {

            // The permission request does not block, so the value below is written at once
            // whatever the user answers; request code 3 comes back in the activity's
            // permission-result callback.
            if (ContextCompat.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
            {

                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.READ_PHONE_STATE},
                        3);
            }
            sharedPreferences = activity.getSharedPreferences("afterCall", Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
            editor.putString("key", "afterCall");
        } else {
            sharedPreferences = activity.getSharedPreferences("afterCall", Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
            editor.putString("key", "null");
        }
        // Both branches end here, and apply() writes the edit in the background.
        editor.apply();
    }
}
