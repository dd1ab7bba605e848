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
        Intent intent = new Intent("android.intent.action.DIAL");
        // The trimmed input is URI-encoded, so "*123#" becomes "tel:*123%23" and '#' is not read
        // as a fragment.
        intent.setData(Uri.parse("tel:" + Uri.encode(activity.editText.getText().toString().trim())));
        // 268435456 is FLAG_ACTIVITY_NEW_TASK (0x10000000). DIAL only fills in the dialer and
        // places no call.
        intent.setFlags(268435456);
        activity.startActivity(intent);
    }
}
