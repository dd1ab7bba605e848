/*
 * Tests the ISD-code and STD-code screens. Each activity hosts two tab fragments, and each
 * direction of lookup is covered: country to code, code to countries, city to code, and code to
 * city. A search is driven by setting text on the fragment's AutoCompleteTextView and clicking its
 * button. The result is read from a result view that becomes visible, or from an error set on the
 * text field. tab() finds a fragment by type after letting pending work run. filterPass() calls
 * the protected Filter.performFiltering by reflection, so the last test can check that a second
 * filter pass leaves the list returned by the first unchanged.
 */
package com.quabetor.mobilenumberlocationtracker;

import static com.quabetor.mobilenumberlocationtracker.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.model.Country;
import app.ui.CityFragment;
import app.ui.CountryFragment;
import app.ui.HistoryFragment;
import app.ui.IsdCodeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** ISD codes and STD codes, each in both directions. */
@RunWith(RobolectricTestRunner.class)
public class CodesTest {

    /**
     * tab() runs idle() first so pending fragment transactions have committed, then returns the
     * first fragment of the requested type. If none is attached, it throws an AssertionError
     * naming the type, so the test fails instead of getting null.
     */
    static <T extends Fragment> T tab(AppCompatActivity activity, Class<T> type) {
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    @Test
    public void isdCodeOfAPickedCountry() {
        CountryFragment country = tab(Robolectric.setupActivity(ISDCodeActivity.class), CountryFragment.class);
        // A throwaway ListView wraps the suggestion adapter, so items can be read by position and
        // a real AdapterView can be handed to the click listener, as a tapped suggestion would.
        ListView suggestions = new ListView(country.getContext());
        suggestions.setAdapter(country.searchView.getAdapter());
        for (int i = 0; i < suggestions.getCount(); i++) {
            if (((Country) suggestions.getItemAtPosition(i)).name.equals("India")) {
                // The listener fires once for each row named India, so the search that follows
                // uses the picked country.
                country.searchView.getOnItemClickListener().onItemClick(suggestions, null, i, i);
            }
        }
        country.searchButton.performClick();
        assertEquals(View.VISIBLE, country.resultLayout.getVisibility());
        // Picking India and searching is expected to show "91".
        assertEquals("91", country.isdCodeView.getText().toString());
    }

    @Test
    public void countriesOfATypedIsdCodeOrAnErrorForAnUnknownOne() {
        IsdCodeFragment isd = tab(Robolectric.setupActivity(ISDCodeActivity.class), IsdCodeFragment.class);
        isd.searchView.setText("92");
        isd.searchButton.performClick();
        assertEquals(View.VISIBLE, isd.resultList.getVisibility());
        // "92" is expected to match exactly one country, whose row is rendered through the adapter
        // to read its name.
        assertEquals(1, isd.resultList.getAdapter().getCount());
        View row = isd.resultList.getAdapter().getView(0, null, isd.resultList);
        assertEquals("Pakistan", ((TextView) row.findViewById(R.id.tvDisplayCountryName)).getText().toString());

        isd.searchView.setText("999");
        isd.searchButton.performClick();
        // An unknown code hides the result list with INVISIBLE and puts the error on the text
        // field itself.
        assertEquals(View.INVISIBLE, isd.resultList.getVisibility());
        assertEquals("Invalid ISO code.", isd.searchView.getError().toString());
    }

    @Test
    public void stdCodeOfACityAndCityOfAStdCode() {
        STDCodeActivity activity = Robolectric.setupActivity(STDCodeActivity.class);
        CityFragment city = tab(activity, CityFragment.class);
        // The first click comes before any text is typed. The null-error check below then shows
        // that the valid search that follows leaves no error standing.
        city.searchButton.performClick();
        city.searchView.setText("Mumbai");
        city.searchButton.performClick();
        assertEquals(View.VISIBLE, city.resultLayout.getVisibility());
        assertEquals("022", city.stdCodeView.getText().toString());
        assertNull(city.searchView.getError());
        city.searchView.setText("Atlantis");
        city.searchButton.performClick();
        assertEquals("Invalid City name.", city.searchView.getError().toString());

        HistoryFragment code = tab(activity, HistoryFragment.class);
        code.searchView.setText("022");
        // The code tab's search button is not exposed as a field, so it is found by id in the
        // fragment's view.
        code.getView().findViewById(R.id.btnStdSerach).performClick();
        assertEquals(View.VISIBLE, code.resultLayout.getVisibility());
        assertEquals("Mumbai", code.nameView.getText().toString());
        // An unmatched code hides the result layout and sets the error message.
        code.searchView.setText("00000");
        code.getView().findViewById(R.id.btnStdSerach).performClick();
        assertEquals(View.INVISIBLE, code.resultLayout.getVisibility());
        assertEquals("Invalid STD Code.", code.searchView.getError().toString());
    }

    static List<?> filterPass(AutoCompleteTextView view, String text) throws Exception {
        // performFiltering is protected on Filter, so it is fetched by reflection and made
        // accessible to call it directly, outside the filter's own threading.
        Method performFiltering = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        performFiltering.setAccessible(true);
        Object results = performFiltering.invoke(((Filterable) view.getAdapter()).getFilter(), text);
        // FilterResults.values is a public field read by reflection. The cast assumes the
        // adapter's filter publishes a List and fails with ClassCastException otherwise.
        return (List<?>) results.getClass().getField("values").get(results);
    }

    static void nextPassLeavesTheLastResultsAlone(AutoCompleteTextView view, String text, String next) throws Exception {
        List<?> results = filterPass(view, text);
        // A copy of the first pass's list is taken before the second pass. If that pass clears or
        // refills the same list object, results changes while published does not, and the
        // assertion fails.
        List<?> published = new ArrayList<>(results);
        filterPass(view, next);
        assertEquals(published, results);
    }

    @Test
    public void aNewFilterPassLeavesTheSuggestionsOfTheLastOneAlone() throws Exception {
        ISDCodeActivity isd = Robolectric.setupActivity(ISDCodeActivity.class);
        STDCodeActivity std = Robolectric.setupActivity(STDCodeActivity.class);
        // Each of the four search fields is checked with two different prefixes from its own
        // domain: country names, ISD codes, city names and STD codes.
        nextPassLeavesTheLastResultsAlone(tab(isd, CountryFragment.class).searchView, "ind", "pak");
        nextPassLeavesTheLastResultsAlone(tab(isd, IsdCodeFragment.class).searchView, "91", "92");
        nextPassLeavesTheLastResultsAlone(tab(std, CityFragment.class).searchView, "mum", "del");
        nextPassLeavesTheLastResultsAlone(tab(std, HistoryFragment.class).searchView, "022", "011");
    }
}
