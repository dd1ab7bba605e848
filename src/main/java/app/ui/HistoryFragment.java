/*
 * Sets up the STD code tab by reading every city and code from StdCodeDatabase and feeding them to
 * an autocomplete field. Item picks and the search button go to StdItemClickListener and
 * StdSearchClickListener. Both listeners receive the fragment itself, so they share its public
 * view and selection fields. The result block starts invisible.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quabetor.mobilenumberlocationtracker.R;

import java.util.ArrayList;
import java.util.List;

import app.data.StdCodeDatabase;
import app.model.PhoneContact;
import app.ui.adapter.ContactNumberAdapter;

/**
 * The STD Code tab: finds the city of a typed STD code in the bundled database.
 */
public class HistoryFragment extends Fragment {

    public AutoCompleteTextView searchView;
    public LinearLayout resultLayout;
    public TextView nameView, stdCodeView;
    public String selectedName, selectedStdCode;
    /**
     * Starts as an empty list, so it is never null, even before onCreateView replaces it with the
     * database rows.
     */
    public List<PhoneContact> stdCodes = new ArrayList<>();
    public PhoneContact selectedContact;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_history, container, false);
        searchView = rootView.findViewById(R.id.searchStdCode);
        resultLayout = rootView.findViewById(R.id.linerDisplayStdCity);
        nameView = rootView.findViewById(R.id.tvDisplayStdCityName);
        stdCodeView = rootView.findViewById(R.id.tvDisplayStdCityCode);
        // INVISIBLE rather than GONE, so the block keeps its space in the layout and nothing below
        // it shifts when it is shown.
        resultLayout.setVisibility(View.INVISIBLE);

        // The whole table is read on the main thread while the view is created. The result
        // replaces the empty default list.
        stdCodes = new StdCodeDatabase(getContext()).getStdCodes();
        // activity_main and lbl_name are passed as the row layout and text id. What each
        // suggestion row shows is decided by ContactNumberAdapter.
        searchView.setAdapter(new ContactNumberAdapter(getContext(), R.layout.activity_main, R.id.lbl_name, stdCodes));
        searchView.setOnItemClickListener(new StdItemClickListener(this));
        ((Button) rootView.findViewById(R.id.btnStdSerach)).setOnClickListener(new StdSearchClickListener(this));
        return rootView;
    }

    /**
     * Delegates to CityFragment's method, so both tabs hide the keyboard the same way.
     */
    public static void hideKeyboard(Activity activity) {
        CityFragment.hideKeyboard(activity);
    }
}
