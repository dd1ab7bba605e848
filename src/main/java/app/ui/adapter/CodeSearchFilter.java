/*
 * Narrows a country autocomplete by phone code. Filter runs performFiltering on a worker thread,
 * where it scans the adapter's full copy for codes that contain the typed text, ignoring case, so
 * "+9" matches "+91". It stores the matches on the adapter, and publishResults then refills the
 * adapter on the main thread. convertResultToString puts the picked phone code into the text
 * field.
 */
package app.ui.adapter;

import android.util.Log;
import android.widget.Filter;

import app.model.Country;

import java.util.ArrayList;
import java.util.List;

//Filter for the code search
public class CodeSearchFilter extends Filter {
   public final CodeSearchAdapter adapter;

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        return ((Country)resultValue).phoneCode;
    }

    public CodeSearchFilter(CodeSearchAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public Filter.FilterResults performFiltering(CharSequence charSequence) {
        // A null constraint gives an empty result with count 0, which publishResults leaves alone.
        if (charSequence != null) {
            this.adapter.filteredItems = new ArrayList<>();
            for (Country country : this.adapter.allItems) {

                Log.e("code::",country.phoneCode.toLowerCase());
                Log.e("constraint::", charSequence.toString().toLowerCase());
                boolean matches = country.phoneCode.toLowerCase().contains(charSequence.toString().toLowerCase());
                if(matches){adapter.filteredItems.add(country);}
            }

            Filter.FilterResults filterResults = new Filter.FilterResults();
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
        // With no matches the last suggestions stay: text that no code contains leaves the list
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
