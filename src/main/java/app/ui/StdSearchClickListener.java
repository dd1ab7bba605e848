/*
 * Looks up the STD code typed in the search field against the fragment's stdCodes list when the
 * button is pressed. The first entry whose code matches fills the name and code views and shows
 * the result. If no entry matches, the result is hidden and the field gets an error.
 */
package app.ui;

import android.view.View;

import app.model.PhoneContact;

public class StdSearchClickListener implements View.OnClickListener {
    public final HistoryFragment fragment;

    public StdSearchClickListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        HistoryFragment.hideKeyboard(fragment.getActivity());
        // This replaces any code stored by a picked suggestion, so the field's current text is
        // what gets searched.
        fragment.selectedStdCode = fragment.searchView.getText().toString();

        String stdCode = fragment.selectedStdCode;

        // If stdCodes is empty the loop never runs, and nothing is shown or flagged. Example: with
        // codes 011, 022 and 033 and input 022, the first row hides the result, then the second
        // row shows it and returns.
        for (int i = 0; i < fragment.stdCodes.size(); i++) {
            PhoneContact entry = fragment.stdCodes.get(i);

            if (!entry.stdCode.equals(stdCode)) {

                // The error is set once the last row fails to match, so only when no row matches.
                // Earlier rows just hide the result.
                if (i == fragment.stdCodes.size() - 1) {

                    fragment.resultLayout.setVisibility(View.INVISIBLE);
                    fragment.searchView.setError("Invalid STD Code.");
                    fragment.searchView.requestFocus();
                }
                else{

                    fragment.resultLayout.setVisibility(View.INVISIBLE);
                }

            } else {
                // Only the first matching entry is shown. The return keeps later rows from hiding
                // it again.
                fragment.selectedName= entry.name;
                fragment.selectedStdCode = entry.stdCode;
                fragment.resultLayout.setVisibility(View.VISIBLE);
                fragment.nameView.setText(fragment.selectedName);
                fragment.stdCodeView.setText(fragment.selectedStdCode);
                return;
            }

        }
    }
}
