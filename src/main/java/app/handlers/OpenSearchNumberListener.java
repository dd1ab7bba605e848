/*
 * Opens the number search screen from MainActivity, storing the explicit intent in the activity's
 * shared intent field before starting it.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.quabetor.mobilenumberlocationtracker.MainActivity;
import com.quabetor.mobilenumberlocationtracker.SerachNumberActivity;

public class OpenSearchNumberListener implements View.OnClickListener {

    public final MainActivity activity;

    public OpenSearchNumberListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View v)
    {
        // The intent is started from the activity itself, so no new-task flag is needed.
        activity.intent = new Intent(activity.getApplicationContext(), SerachNumberActivity.class);
        activity.startActivity(activity.intent);
    }
}
