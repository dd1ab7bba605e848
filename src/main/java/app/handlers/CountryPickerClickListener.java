/*
 * Opens a full-screen country picker dialog over the splash screen. It fills activity.countries
 * with every entry of countryRecords, builds one string map per country for SimpleAdapter and
 * binds these maps to the dialog's list. CountrySearchWatcher then changes the same countries and
 * countryMaps objects in place as the user types. CountryItemClickListener uses row positions as
 * indexes into countries when it applies a choice.
 */
package app.handlers;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.R;

import com.quabetor.mobilenumberlocationtracker.SplashActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.model.Country;

public class CountryPickerClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public CountryPickerClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final Dialog alertDialog;
        // A new dialog is built on every tap, with its own adapter and search watcher.
        alertDialog = new Dialog(activity.context, R.style.Theme_AppCompat_Light_Dialog_Alert);
        alertDialog.setContentView(com.quabetor.mobilenumberlocationtracker.R.layout.choose_country_dailog);
        // MATCH_PARENT in both directions makes the dialog fill the screen.
        alertDialog.getWindow().setLayout(android.app.ActionBar.LayoutParams.MATCH_PARENT,
                android.app.ActionBar.LayoutParams.MATCH_PARENT);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        final EditText searchText = alertDialog
                .findViewById(com.quabetor.mobilenumberlocationtracker.R.id.txtSearchCountry);
        final ListView list = alertDialog
                .findViewById(com.quabetor.mobilenumberlocationtracker.R.id.lvCountryDisplay);
        ImageView closeDialogButton = alertDialog
                .findViewById(com.quabetor.mobilenumberlocationtracker.R.id.imgClose);
        closeDialogButton.setOnClickListener(new CloseCountryDialogListener(this, alertDialog));
        // A fresh list is assigned on each open, from every country, since the search box starts
        // empty. The adapter and the search watcher both work on this same instance.
        activity.countries.clear();
        activity.countries.addAll(activity.countryRecords);
        // A new map list is created for each opening. The adapter and the watcher below receive
        // this instance, and the watcher clears and refills it rather than replacing it, so the
        // adapter keeps seeing the current data.
        activity.countryMaps = new ArrayList<>();
        for (int i = 0; i < activity.countries.size(); i++) {
            Country countryBean = activity.countries.get(i);
            Map<String, String> map = new HashMap<>();
            // getIdentifier gives 0 for a missing drawable. The id is stored in the map as text,
            // which SimpleAdapter parses to set the row's ImageView.
            int flagId = activity.getResources().getIdentifier(
                    "com.quabetor.mobilenumberlocationtracker:drawable/" + countryBean.image, null,
                    null);
            // For example, phoneCode 91 and nameCode IN are shown as +91 and (IN).
            map.put("phone_Code", "+" + countryBean.phoneCode);
            map.put("country_Code", "("+countryBean.nameCode+")");
            map.put("Name", countryBean.name);
            map.put("img", String.valueOf(flagId));
            activity.countryMaps.add(map);
        }
        // The ids in to must be in the same order as the keys in from, because SimpleAdapter pairs
        // them by index.
        final int[] to = {com.quabetor.mobilenumberlocationtracker.R.id.tvPhoneCode,
                com.quabetor.mobilenumberlocationtracker.R.id.tvCountryCode,
                com.quabetor.mobilenumberlocationtracker.R.id.tvName,
                com.quabetor.mobilenumberlocationtracker.R.id.img};

        String[] from = {"phone_Code", "country_Code", "Name", "img"};

        // Passing the dialog lets a row click dismiss it after a country is chosen.
        CountryListAdapter adapter = new CountryListAdapter(this, activity.getApplicationContext(),
                activity.countryMaps, com.quabetor.mobilenumberlocationtracker.R.layout.all_country_display, from, to, alertDialog);
        list.setAdapter(adapter);
        // The watcher refilters the same countries and countryMaps lists on every text change.
        searchText.addTextChangedListener(new CountrySearchWatcher(this, searchText, adapter));
        alertDialog.show();
    }
}
