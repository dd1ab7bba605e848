/*
 * Handles a tap on a suggested STD entry. It stores the picked entry in the fragment's selection
 * fields and puts its STD code into the search field, so the search button then looks up that
 * code.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import app.model.PhoneContact;

public class StdItemClickListener implements AdapterView.OnItemClickListener {
    public final HistoryFragment fragment;

    public StdItemClickListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


        fragment.selectedContact = (PhoneContact) parent.getItemAtPosition(position);
        fragment.selectedName = fragment.selectedContact.name;
        fragment.selectedStdCode = fragment.selectedContact.stdCode;

        // The code, not the name, goes into the field, because StdSearchClickListener searches the
        // field's text when the button is pressed.
        fragment.searchView.setText(fragment.selectedStdCode);

    }

}
