/*
 * Opens the dialer prefilled with the number held by CallerDialogActivity, or shows a toast when
 * that number is null.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.quabetor.mobilenumberlocationtracker.CallerDialogActivity;


public class DialNumberListener implements View.OnClickListener {

    public final CallerDialogActivity activity;

    public DialNumberListener(CallerDialogActivity callerDialogActivity)
    {
        activity = callerDialogActivity;
    }
    @Override
    public void onClick(View v)
    {
        if(activity.number != null)
        {
            Intent intent =new Intent(Intent.ACTION_DIAL);
            // Uri.encode escapes characters such as '#' (to %23) so they stay part of the number
            // instead of starting a URI fragment; ACTION_DIAL only fills the dialer and places no
            // call.
            intent.setData(Uri.parse("tel:" + Uri.encode(activity.number)));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            return;
        }
        Toast.makeText(activity.getApplicationContext(),"Number Is Not Found",
                Toast.LENGTH_LONG).show();
    }
}
