/*
 * Opens a messaging app addressed to the details screen's phone number, with an empty message.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quabetor.mobilenumberlocationtracker.PhoneContactDetailsActivity;

public class SmsClickListener implements View.OnClickListener{
    public final PhoneContactDetailsActivity activity;
    public SmsClickListener(PhoneContactDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent SendSMS = new Intent(Intent.ACTION_VIEW,Uri.parse("sms:" + activity.phoneNumber.trim()));
        // The sms_body extra is an empty string, so the compose field starts blank.
        SendSMS.putExtra("sms_body", "");
        activity.startActivity(SendSMS);
    }
}
