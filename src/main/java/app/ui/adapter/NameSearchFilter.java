/*
 * Narrows a country autocomplete by name. Filter runs performFiltering on a worker thread, where
 * it scans the adapter's full copy for names that contain the typed text, ignoring case, so "ind"
 * matches "India". It stores the matches on the adapter, and publishResults then refills the
 * adapter on the main thread. convertResultToString puts the picked name into the text field.
 */
package app.ui.adapter;

import android.widget.Filter;

import app.model.Country;

import java.util.ArrayList;
import java.util.List;

//Filter for the Name search
public class NameSearchFilter extends Filter {
   public final NameSearchAdapter adapter;

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        return ((Country)resultValue).name;
    }

    public NameSearchFilter(NameSearchAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public Filter.FilterResults performFiltering(CharSequence charSequence) {
        // A null constraint gives an empty result with count 0, which publishResults leaves alone.
        if (charSequence != null) {
            this.adapter.filteredItems = new ArrayList<>();
            String lowerCase = charSequence.toString().toLowerCase();
            for (Country country : this.adapter.allItems) {
                if (country.name.toLowerCase().contains(lowerCase)) {
                    this.adapter.filteredItems.add(country);
                }
            }

            Filter.FilterResults filterResults = new Filter.FilterResults();
            // The adapter's own filteredItems list is handed out here; the next run fills a new
            // one.
            filterResults.values = this.adapter.filteredItems;
            filterResults.count = this.adapter.filteredItems.size();
            return filterResults;
        } else {
            return new Filter.FilterResults();
        }
    }

    @Override
    public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        List<Country>values = (ArrayList<Country>) filterResults.values;
        // With no matches the last suggestions stay: text that no name contains leaves the list
        // unchanged rather than empty.
        if (filterResults.count > 0) {
            this.adapter.clear();
            for (Country country : values) {
                this.adapter.add(country);
                this.adapter.notifyDataSetChanged();
            }
        }

    }
}
