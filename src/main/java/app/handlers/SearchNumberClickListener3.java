/*
 * Looks up where the typed phone number belongs when the search button is pressed. The first three
 * or four characters go to the lookup helper together with the given database. On a hit, the
 * activity's result popup, state, number, operator and logo views are filled, and the map is reset
 * to a single marker. A miss shows a toast instead. The keyboard is hidden first in both cases.
 */
package app.handlers;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.model.PhoneLocation;
import app.data.NumberLookupDb;
import com.quabetor.mobilenumberlocationtracker.SerachNumberActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class SearchNumberClickListener3 implements View.OnClickListener {
    public final SerachNumberActivity activity;
    public final NumberLookupDb lookup;
    public final SQLiteDatabase database;

    public SearchNumberClickListener3(SerachNumberActivity act, NumberLookupDb dbHelper, SQLiteDatabase db) {
        activity = act;
        lookup = dbHelper;
        database = db;
    }

    @Override
    public void onClick(View view) {
        PhoneLocation location = null;
        SerachNumberActivity.hideKeyboard(activity);
        String number = activity.editText.getText().toString();
        // Exactly three characters query with all three, and four or more query with the first
        // four, so "98765" looks up "9876". Shorter input leaves location null and ends in the
        // not-found toast.
        if (number.length() == 3) {
            String sub = number.substring(0, 3);
            location = lookup.findByNumber(database, sub);
        } else if (number.length() > 3) {
            String sub = number.substring(0, 4);
            location = lookup.findByNumber(database, sub);
        }

        if (location != null) {
            activity.popup_layout.setVisibility(View.VISIBLE);
            activity.ccpicker.getDefaultCountryNameCode().equals("91");
            activity.state.setText(activity.getState(number));
            // Shows the picker's selected country code ahead of the number as typed, e.g. "+91
            // 98765".
            activity.callerNumberText.setText("+" + activity.ccpicker.getSelectedCountryCode() + " " + number);
            activity.network.setText(location.operator);
            String key = activity.getOperatorImageKey(number);
            // Resolves a drawable by name at runtime; getIdentifier returns 0 when no drawable has
            // that name, and the logo is then hidden.
            int id = activity.getResources().getIdentifier("com.quabetor.mobilenumberlocationtracker:drawable/" + key, null, null);
            Log.e("id", "" + id);
            if (id == 0) {
                activity.logoView.setVisibility(View.INVISIBLE);
            } else {
                activity.logoView.setImageResource(id);
                activity.logoView.setVisibility(View.VISIBLE);
            }

            // Clearing first leaves only this search's marker on the map before the camera moves
            // to it and zooms to level 5.
            activity.map.clear();
            LatLng latLng = new LatLng(location.latitude, location.longitude);
            activity.map.addMarker(new MarkerOptions().position(latLng).title(location.state));
            activity.map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            activity.map.animateCamera(CameraUpdateFactory.zoomTo(5.0F));
        } else {
            Toast.makeText(activity.getApplicationContext(), "Number Not Found", Toast.LENGTH_LONG).show();
        }
    }
}
