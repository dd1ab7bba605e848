/*
 * Opens Main2Activity when the attached view in MainActivity is clicked.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.quabetor.mobilenumberlocationtracker.Main2Activity;
import com.quabetor.mobilenumberlocationtracker.MainActivity;

public class OpenMain2Listener implements View.OnClickListener {

    public final MainActivity activity;

    /**
     * Instantiates a new Open main 2 listener.
     *
     * @param mainActivity the main activity
     */
    public OpenMain2Listener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v)
    {
        // The intent is kept in MainActivity's shared intent field, which MainMarketListener also
        // overwrites; the application context here only names the package for the target class.
        activity.intent = new Intent(activity.getApplicationContext(), Main2Activity.class);
        activity.startActivity(activity.intent);
    }
}
