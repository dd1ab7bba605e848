/*
 * Row click handler that IsdResultAdapter creates with a row position. On click it reads the
 * Country at that position in the fragment's countries list.
 */
package app.ui;

import android.view.View;

import app.model.Country;

public class IsdResultClickListener implements View.OnClickListener {
    public final IsdResultAdapter adapter;
    public final int position;

    public IsdResultClickListener(IsdResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Country  obj= adapter.fragment.countries.get(position);
    }
}
