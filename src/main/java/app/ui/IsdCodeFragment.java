/*
 * Lets the user type an ISD code and lists every country whose phone code equals it. onCreateView
 * parses country elements from a raw XML resource into Country objects and gives them to a
 * CodeSearchAdapter for suggestions. IsdSearchClickListener later fills matchedCountries and
 * resultMaps from countries and shows them in resultList through an IsdResultAdapter. The lists
 * are kept in fields so those listener classes can read and rebuild them between searches.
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
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.quabetor.mobilenumberlocationtracker.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import app.model.Country;
import app.ui.adapter.CodeSearchAdapter;

public class IsdCodeFragment extends Fragment {

    public View rootView;
    public AutoCompleteTextView searchView;
    public ListView resultList;
    public Button searchButton;
    /**
     * After a search this holds the field's text. A picked suggestion stores the country's name
     * here instead.
     */
    public String selectedIsoCode;
    public ArrayList<Country> countries;
    public ArrayList<Country> allCountries;
    /**
     * Holds copies of the countries whose phoneCode equals the searched code. It is emptied at the
     * start of each search.
     */
    public ArrayList<Country> matchedCountries;

    /**
     * Holds one map per match, with keys name and code, which is the form the result adapter's
     * from array reads.
     */
    public ArrayList<HashMap<String, String>> resultMaps;

    public CodeSearchAdapter isdAdapter;

    public Country selectedCountry;

    public IsdCodeFragment() {
        countries = new ArrayList<>();
        allCountries= new ArrayList<>();
        matchedCountries=new ArrayList<>();
        resultMaps = new ArrayList<HashMap<String, String>>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_isdcode, container, false);

        searchView=rootView.findViewById(R.id.searchISOCode);

        searchButton= rootView.findViewById(R.id.btnISOCodeSerach);
        resultList= rootView.findViewById(R.id.lvDisplayAllCountrys);

        // The list is shown only after a search, and a search with no match hides it again.
        resultList.setVisibility(View.INVISIBLE);

        // The lists are made once in the constructor, but onCreateView may run again. Without
        // clearing them, a rebuilt view would hold each country twice, and a search would list
        // every matching country twice.
        countries.clear();
        allCountries.clear();
        try {

            InputStream is = getResources().openRawResource(R.raw.country);
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(new InputSource(is));
            doc.getDocumentElement().normalize();
            NodeList nodeList = doc.getElementsByTagName("country");
            for (int i = 0; i < nodeList.getLength(); i++) {
                Node node = nodeList.item(i);
                NamedNodeMap attributes = node.getAttributes();
                // A missing attribute gives null here, and the exception that follows ends in the
                // empty catch. Countries parsed before that element stay in the lists.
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

        // Suggestions come from countries, the same list the search listener scans.
        isdAdapter=new CodeSearchAdapter(getContext(),R.layout.activity_main,R.id.lbl_name,countries);

        searchView.setAdapter(isdAdapter);
        searchView.setOnItemClickListener(new IsdItemClickListener(this));

        searchButton.setOnClickListener(new IsdSearchClickListener(this));

        return rootView;
    }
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
