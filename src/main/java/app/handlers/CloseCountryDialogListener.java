/*
 * Dismisses the country picker dialog when its close icon is tapped, leaving the chosen country
 * and the country lists as they were.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

public class CloseCountryDialogListener implements View.OnClickListener {
    public final Dialog alertDialog;

    public CloseCountryDialogListener(CountryPickerClickListener countryPickerClickListener, Dialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        alertDialog.dismiss();
    }
}
