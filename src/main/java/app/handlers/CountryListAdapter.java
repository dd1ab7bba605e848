/*
 * Binds country rows in the picker through SimpleAdapter and makes each whole row clickable to
 * choose that country. It keeps the picker listener, through which row clicks reach the splash
 * activity, and it keeps the dialog so that a click can close it.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

public class CountryListAdapter extends SimpleAdapter {

    public final CountryPickerClickListener owner;
    public final Dialog dialog;

    public CountryListAdapter(CountryPickerClickListener countryPickerClickListener, Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to, Dialog dialog) {
        super(context, data, resource, from, to);
        this.owner = countryPickerClickListener;
        this.dialog = dialog;
    }

    @Override
    public View getView(int position, View inflatedView, ViewGroup paramViewGroup) {
        View parentLayout = super.getView(position, inflatedView, paramViewGroup);
        // A new listener on every call binds the current position, which is needed because rows
        // are recycled while scrolling.
        parentLayout.setOnClickListener(new CountryItemClickListener(this, position));
        return parentLayout;
    }
}
