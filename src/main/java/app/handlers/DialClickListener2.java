/*
 * Opens the dialer prefilled with the number typed in the search activity; the trimmed text is
 * URI-encoded after the tel: scheme so characters such as '#' survive the parse.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quabetor.mobilenumberlocationtracker.SerachNumberActivity;

public class DialClickListener2 implements View.OnClickListener {
    public final SerachNumberActivity activity;

    public DialClickListener2(SerachNumberActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + Uri.encode(activity.editText.getText().toString().trim())));
        // DIAL only fills in the dialer and places no call.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
