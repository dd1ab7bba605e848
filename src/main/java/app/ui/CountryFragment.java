/*
 * Shows a country search screen. An auto-complete field suggests countries parsed from a raw XML
 * resource, and a button shows the chosen country's name and ISD code. onCreateView parses each
 * country element into a Country, adds it to both lists, and gives countries to a
 * NameSearchAdapter. Picking a suggestion stores the selection in this fragment's fields through
 * CountryItemClickListener. CountrySearchClickListener then reads those stored fields, not the
 * typed text, to fill the result views.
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

import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import app.model.Country;
import app.ui.adapter.NameSearchAdapter;

public class CountryFragment extends Fragment {

    public View rootView;
    public AutoCompleteTextView searchView;
    public LinearLayout resultLayout;
    public Button searchButton;
    public TextView countryNameView, isdCodeView;
    public String selectedCountryName, selectedIsdCode;

    /**
     * countries backs the adapter. allCountries receives the same objects in the same order.
     */
    public ArrayList<Country> countries ;
    public ArrayList<Country> allCountries ;
    public NameSearchAdapter countryAdapter;

    public Country selectedCountry;

    public CountryFragment() {
        countries = new ArrayList<>();
        allCountries= new ArrayList<>();

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView=inflater.inflate(R.layout.fragment_country, container, false);

        searchView = rootView.findViewById(R.id.searchCountry);

        resultLayout = rootView.findViewById(R.id.linerDisplayCountryIsoCode);
        searchButton = rootView.findViewById(R.id.btnCountrySerach);
        countryNameView = rootView.findViewById(R.id.tvDisplayCountryName);
        isdCodeView = rootView.findViewById(R.id.tvDisplayISDCode);

        // The result stays hidden until a country has been picked and the search button pressed.
        resultLayout.setVisibility(View.INVISIBLE);

        // The lists are created only in the constructor, but onCreateView can run again on the
        // same instance when its view is rebuilt. Without clearing them first, each rebuild would
        // add a second copy of every country.
        countries.clear();
        allCountries.clear();

        try {

            InputStream is = getResources().openRawResource(R.raw.country);

            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(new InputSource(is));
            // normalize merges adjacent text nodes. Every value used below is read from
            // attributes.
            doc.getDocumentElement().normalize();
            NodeList nodeList = doc.getElementsByTagName("country");
            for (int i = 0; i < nodeList.getLength(); i++) {
                Node node = nodeList.item(i);
                NamedNodeMap attributes = node.getAttributes();
                // getNamedItem returns null when an attribute is missing, and the exception that
                // follows ends in the empty catch. Countries added before that element stay in
                // both lists.
                String name = attributes.getNamedItem("name").getNodeValue();
                String code = attributes.getNamedItem("name_code").getNodeValue();
                String phone_code = attributes.getNamedItem("phone_code").getNodeValue();
                String img = attributes.getNamedItem("img").getNodeValue();

                Country country=new Country();
                country.nameCode=code;
                country.name=name;
                country.phoneCode=phone_code;
                country.image=img;

                countries.add(country);
                allCountries.add(country);

            }
        } catch (Throwable t) {
        }

        // The adapter is built after parsing, so it holds every country loaded, or none if the
        // resource could not be read.
        countryAdapter=new NameSearchAdapter(getContext(),R.layout.activity_main,R.id.lbl_name,countries);
        searchView.setAdapter(countryAdapter);
        searchView.setOnItemClickListener(new CountryItemClickListener(this));

        searchButton.setOnClickListener(new CountrySearchClickListener(this));
        return rootView;
    }
    /**
     * The search listener calls this before it updates the views.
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
