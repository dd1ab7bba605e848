/*
 * Displays the ISD search results, using SimpleAdapter's mapping from map keys to views, and gives
 * each row a click listener that carries the row's position. It keeps the owning fragment so that
 * listener can reach the fragment's lists.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

public class IsdResultAdapter extends SimpleAdapter {
    public final IsdCodeFragment fragment;

    public IsdResultAdapter(IsdCodeFragment fragment, Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
        super(context, data, resource, from, to);
        this.fragment = fragment;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View view = super.getView(position, convertView, parent);

        // A new listener is attached on every getView call, so a recycled row always carries the
        // position it now shows.
        view.setOnClickListener(new IsdResultClickListener(this, position));
        return view;
    }
}
