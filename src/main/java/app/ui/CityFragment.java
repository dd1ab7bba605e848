/*
 * Shows a city search screen. An auto-complete field suggests city names loaded from the STD code
 * database, and a button looks up the typed name and shows its city and STD code. onCreateView
 * builds the list and attaches two listener classes that read and write this fragment's public
 * fields. The item listener stores the picked city, and the search listener compares the field's
 * text with cities and fills the result views. The search listener calls hideKeyboard before it
 * does anything else.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
import app.ui.adapter.ContactNameAdapter;

public class CityFragment extends Fragment {

    public View rootView;
    public AutoCompleteTextView searchView;
    public LinearLayout resultLayout;
    public Button searchButton;
    public TextView cityNameView, stdCodeView;
    public String selectedCityName, selectedStdCode;

    /**
     * The adapter and the search listener both read the same cities list.
     */
    public List<PhoneContact> cityArrayList,cities;
    public ContactNameAdapter cityAdapter;
    public PhoneContact selectedCity;
    public StdCodeDatabase database = null;

    public CityFragment() {
        cities = new ArrayList<>();
        cityArrayList= new ArrayList<>();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView=inflater.inflate(R.layout.fragment_city, container, false);

        searchView = rootView.findViewById(R.id.searchCity);

        resultLayout = rootView.findViewById(R.id.linerDisplayCityStdCode);
        searchButton = rootView.findViewById(R.id.btnCitySerach);
        cityNameView = rootView.findViewById(R.id.tvDisplayCityName);
        stdCodeView = rootView.findViewById(R.id.tvDisplaySTDCode);

        //retrieve a reference to the applications database
        resultLayout.setVisibility(View.INVISIBLE);
        database = new StdCodeDatabase(getContext());
        cities.clear();
        cityArrayList.clear();
        // getStdCodes returns a new list, which replaces the one just cleared. The adapter must be
        // built after this line so that it holds the loaded cities.
        cities=database.getStdCodes();

        // The adapter is built over the same cities list that CitySearchClickListener scans, so
        // suggestions and accepted names come from one source.
        cityAdapter=new ContactNameAdapter(getContext(),R.layout.activity_main,R.id.lbl_name,cities);
        searchView.setAdapter(cityAdapter);
        searchView.setOnItemClickListener(new CityItemClickListener(this));

        searchButton.setOnClickListener(new CitySearchClickListener(this));

        return rootView;
    }



    /**
     * It is static so that listener classes can call it with the hosting activity.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }



}
