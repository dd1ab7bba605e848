/*
 * Opens a message composer addressed to the caller's number with an empty body, or shows a toast
 * when the number is null.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.quabetor.mobilenumberlocationtracker.CallerDialogActivity;


public class SendSmsListener implements View.OnClickListener {

    public final CallerDialogActivity activity;

    public SendSmsListener(CallerDialogActivity callerDialogActivity)
    {
        activity = callerDialogActivity;
    }

    @Override
    public void onClick(View v)
    {
        if(activity.number != null)
        {
            // Unlike DialNumberListener, the number is appended to "sms:" without Uri.encode;
            // ACTION_VIEW only opens the composer, and nothing is sent here.
            Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + activity.number));
            smsIntent.putExtra("sms_body","");
            activity.startActivity(smsIntent);
            return;
        }
        Toast.makeText(activity.getApplicationContext(),"Number Is Not Found", Toast.LENGTH_LONG).show();
    }
}
