/*
 * Narrows a contact autocomplete by name. Filter runs performFiltering on a worker thread, where
 * it scans the adapter's full copy for names that contain the typed text, ignoring case, so "ann"
 * matches "Joanne". It stores the matches on the adapter, and publishResults then refills the
 * adapter on the main thread. convertResultToString puts the picked name into the text field.
 */
package app.ui.adapter;

import android.widget.Filter;

import app.model.PhoneContact;

import java.util.ArrayList;
import java.util.List;

//Filter for the name search
public class ContactNameFilter extends Filter {
   public final ContactNameAdapter adapter;

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        return ((PhoneContact)resultValue).name;
    }

    public ContactNameFilter(ContactNameAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public Filter.FilterResults performFiltering(CharSequence charSequence) {
        // A null constraint gives an empty result with count 0, which publishResults leaves alone.
        if (charSequence != null) {
            this.adapter.filteredItems = new ArrayList<>();
            String lowerCase = charSequence.toString().toLowerCase();
            for (PhoneContact country : this.adapter.allItems) {
                if (country.name.toLowerCase().contains(lowerCase)) {
                    this.adapter.filteredItems.add(country);
                }
            }

            Filter.FilterResults filterResults = new Filter.FilterResults();
            // The adapter's filteredItems list is returned itself; the next run fills a new one.
            filterResults.values = this.adapter.filteredItems;
            filterResults.count = this.adapter.filteredItems.size();
            return filterResults;
        } else {
            return new Filter.FilterResults();
        }
    }

    @Override
    public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        List<PhoneContact>values = (ArrayList<PhoneContact>) filterResults.values;
        // With no matches the last suggestions stay: text that no name contains leaves the list
        // unchanged rather than empty.
        if (filterResults.count > 0) {
            this.adapter.clear();
            for (PhoneContact country : values) {
                this.adapter.add(country);
                this.adapter.notifyDataSetChanged();
            }
        }

    }
}
