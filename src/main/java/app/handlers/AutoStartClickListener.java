/*
 * Handles a dialog button click by opening a device maker's own settings screen for this app,
 * chosen by matching Build.BRAND without regard to case. Each recognised brand maps to one or more
 * explicit component names. Two brands try several components in turn, each only after the one
 * before threw. Brands that match nothing open no screen. The dialog given at construction is
 * dismissed at the end of each click that does not throw.
 */
package app.handlers;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.quabetor.mobilenumberlocationtracker.CallerLoaction1Activity;

public class AutoStartClickListener implements View.OnClickListener {
    /**
     * Used to start activities directly, and in two branches through its context field.
     */
    public final CallerLoaction1Activity activity;
    public final Dialog dialog;

    public AutoStartClickListener(CallerLoaction1Activity act, Dialog dlg) {
        activity = act;
        dialog = dlg;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // These first three branches have no catch, so if the named component is absent, the
        // exception from startActivity leaves onClick before the final dismiss.
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            intent = new Intent();
            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            activity.startActivity(intent);
        } else if (Build.BRAND.equalsIgnoreCase("Letv")) {
            intent = new Intent();
            intent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
            activity.startActivity(intent);
        } else if (Build.BRAND.equalsIgnoreCase("Honor")) {
            intent = new Intent();
            intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
            activity.startActivity(intent);
        } else if (Build.BRAND.equalsIgnoreCase("vivo")) {
            // Three targets are tried in order. Each later one runs only if the one before it
            // threw. If all three fail, only the second failure's trace is printed.
            try {
                Intent intent2 = new Intent();
                intent2.setComponent(new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"));
                // Started through the activity's context field rather than the activity itself.
                activity.context.startActivity(intent2);
            } catch (Exception e) {
                try {
                    Intent intent2 = new Intent();
                    intent2.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
                    activity.context.startActivity(intent2);
                } catch (Exception e1) {
                    try {
                        Intent intent2 = new Intent();
                        intent2.setClassName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager");
                        activity.context.startActivity(intent2);
                    } catch (Exception e2) {
                        e1.printStackTrace();
                    }
                }
            }
        } else if (Build.BRAND.equalsIgnoreCase("oppo")) {
            // Three float-window list screens are tried in order, each only after the previous one
            // threw; unlike the branch above, every failure's trace is printed.
            try {
                Intent intent2 = new Intent(Intent.ACTION_MAIN);
                intent2.setComponent(new ComponentName("com.oppo.safe", "com.oppo.safe.permission.floatwindow.FloatWindowListActivity"));
                activity.startActivity(intent2);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    // This attempt sets an action string on the intent as well as the explicit
                    // component.
                    Intent intent2 = new Intent("action.coloros.safecenter.FloatWindowListActivity");
                    intent2.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.floatwindow.FloatWindowListActivity"));
                    activity.startActivity(intent2);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    try {
                        Intent intent2 = new Intent("com.coloros.safecenter");
                        intent2.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.sysfloatwindow.FloatWindowListActivity"));
                        activity.startActivity(intent2);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        } else if (Build.BRAND.equalsIgnoreCase("miui")) {
            // A single attempt; if it throws, the empty catch lets the click go on to dismiss the
            // dialog.
            try {
                Intent intent2 = new Intent();
                intent2.setClassName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
                activity.context.startActivity(intent2);
            } catch (Exception e) {
            }
        } else {
            // A brand that matches no branch launches nothing and only closes the dialog.
            dialog.dismiss();
        }

        // Reached after every branch that did not throw, so both a successful launch and a caught
        // failure close the dialog.
        dialog.dismiss();
    }
}
