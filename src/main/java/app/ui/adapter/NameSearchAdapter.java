/*
 * Supplies rows for a country autocomplete in which each row shows the country's name. The list
 * passed in stays the live list behind the rows. A copy taken at construction keeps every country
 * for NameSearchFilter, which matches against that copy and refills the live list.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.quabetor.mobilenumberlocationtracker.R;

import app.model.Country;

import java.util.ArrayList;
import java.util.List;

/**
 * Autocomplete adapter for searching names
 */
public class NameSearchAdapter extends ArrayAdapter<Country> {
    public List<Country> items,allItems,filteredItems;
    public Context context;
    /**
     * Built during field initialisation, before the constructor body sets allItems; the filter
     * reads the adapter's lists only when filtering runs.
     */
    public Filter filter = new NameSearchFilter(this);

    public NameSearchAdapter(Context context, int resource, int textViewResourceId, List<Country> items) {
        super(context, resource, textViewResourceId, items);
        this.context = context;
        this.items = items;
        // A separate copy, because clear() and add() during publishing change the live list in
        // place.
        allItems = new ArrayList<>(items);
        filteredItems = new ArrayList<>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.search_layout, parent, false);
        }
        // A recycled row whose entry or label is null keeps whatever text it showed before.
        Country country = items.get(position);
        if (country != null) {
            TextView label = view.findViewById(R.id.lbl_name);
            if (label != null) {
                label.setText(country.name);
            }
        }
        return view;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }
}
