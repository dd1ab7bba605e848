/*
 * Opens the messaging app addressed to the trimmed number from the search input, through a VIEW
 * intent on an sms: URI with an empty sms_body extra.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quabetor.mobilenumberlocationtracker.SerachNumberActivity;

public class SmsClickListener2 implements View.OnClickListener {
    public final SerachNumberActivity activity;

    public SmsClickListener2(SerachNumberActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + activity.editText.getText().toString().trim()));
        intent.putExtra("sms_body", "");
        activity.startActivity(intent);
    }
}
