/*
 * Filters the country picker as the user types. On each text change, activity.countries is
 * refilled with the records whose name starts with the search text, ignoring case.
 * activity.countryMaps is then rebuilt in place from those records, and the adapter is told to
 * redraw. Only onTextChanged does any work; the other two callbacks are empty.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.SimpleAdapter;

import java.util.HashMap;
import java.util.Map;

import app.model.Country;

public class CountrySearchWatcher implements TextWatcher {
    public final CountryPickerClickListener owner;
    public final EditText searchText;
    public final SimpleAdapter adapter;

    public CountrySearchWatcher(CountryPickerClickListener countryPickerClickListener, EditText searchText, SimpleAdapter adapter) {
        this.owner = countryPickerClickListener;
        this.searchText = searchText;
        this.adapter = adapter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // Cleared before filtering because every change rebuilds the result from the full
        // countryRecords list.
        owner.activity.countries.clear();

        for (int j = 0; j < owner.activity.countryRecords.size(); j++) {
            // This is a prefix match after lowercasing both sides, so "ca" matches "Canada" but
            // not "Jamaica". An empty field matches every record. The whole field is read, not the
            // s argument.
            if (owner.activity.countryRecords.get(j).name.toLowerCase().startsWith(
                    searchText.getText().toString().toLowerCase())) {
                owner.activity.countries.add(owner.activity.countryRecords.get(j));
            }
        }
        Log.e("allCountry size:::", "" + owner.activity.countries.size());

        // The list is cleared rather than replaced because the adapter holds this same list
        // object, and a new list would leave the adapter showing the old rows.
        owner.activity.countryMaps.clear();

        for (int i = 0; i < owner.activity.countries.size(); i++) {
            Country countryBean = owner.activity.countries.get(i);

            Map<String, String> map = new HashMap<String, String>();
            int flagId = owner.activity.getResources().getIdentifier(
                    "com.quabetor.mobilenumberlocationtracker:drawable/" + countryBean.image, null,
                    null);
            map.put("phone_Code", "+" + countryBean.phoneCode);
            map.put("country_Code", "("+countryBean.nameCode+")");
            map.put("Name", countryBean.name);
            map.put("img", String.valueOf(flagId));
            owner.activity.countryMaps.add(map);
        }

        // Without this call the ListView keeps drawing the old rows, and row positions now index
        // the filtered countries list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
