package app.handlers;

import android.content.Context;
import android.content.Intent;

import com.quabetor.mobilenumberlocationtracker.CallerDialogActivity;

import java.util.Date;

/**
 * The app's phone-state receiver: opens the caller popup for the call events that the locator
 * settings allow. Each setting's file holds its own name under "key" when it is on.
 */
public class CallReceiver extends PhoneStateReceiver {

    public static void showPopup(Context ctx, String setting, String number) {
        if (setting.equals(ctx.getSharedPreferences(setting, Context.MODE_PRIVATE)
                .getString("key", null))) {
            Intent popup = new Intent(ctx, CallerDialogActivity.class);
            popup.putExtra("number", number);
            popup.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(popup);
        }
    }

    @Override
    public void onRinging(Context ctx, String number, Date start) {
        showPopup(ctx, "incoming", number);
    }

    @Override
    public void onOutgoingCallStarted(Context ctx, String number, Date start) {
        showPopup(ctx, "outgoing", number);
    }

    @Override
    public void onIncomingCallEnded(Context ctx, String number, Date start, Date end) {
        showPopup(ctx, "afterCall", number);
    }

    @Override
    public void onOutgoingCallEnded(Context ctx, String number, Date start, Date end) {
        showPopup(ctx, "afterCall", number);
    }

    @Override
    public void onMissedCall(Context ctx, String number, Date start) {
        showPopup(ctx, "afterCall", number);
    }
}
