/*
 * Opens the system dialer with the details screen's phone number filled in, without placing the
 * call.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quabetor.mobilenumberlocationtracker.PhoneContactDetailsActivity;

public class DialClickListener implements View.OnClickListener{
    public final PhoneContactDetailsActivity activity;
    public DialClickListener(PhoneContactDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent DialNumber = new Intent(Intent.ACTION_DIAL);
        // The number is trimmed and then URI-encoded, so characters such as '#' stay part of the
        // number instead of ending the URI.
        DialNumber.setData(Uri.parse("tel:" + Uri.encode(activity.phoneNumber.trim())));
        DialNumber.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(DialNumber);
    }
}
