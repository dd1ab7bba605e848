/*
 * Lists blocked contacts with SimpleAdapter's standard row binding and adds a delete action to
 * each row. Each getView call gives the row's delete icon a listener that holds that row's
 * position. ConfirmDeleteListener later uses this position to index activity.blockedContacts, so
 * the map list must stay in the same order as that list.
 */
package app.handlers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import com.quabetor.mobilenumberlocationtracker.ContactBlockActivity;
import com.quabetor.mobilenumberlocationtracker.R;

import java.util.List;
import java.util.Map;

public class BlockedContactsAdapter extends SimpleAdapter {
    public final ContactBlockActivity activity;

    public BlockedContactsAdapter(ContactBlockActivity activity, Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
        super(context, data, resource, from, to);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = super.getView(position, convertView, parent);
        ImageView deleteImageButton = rowView.findViewById(R.id.imgDelete);

        // The listener is set on every call because recycled row views would otherwise keep the
        // listener for an earlier position.
        deleteImageButton.setOnClickListener(new DeleteConfirmClickListener(this, position));

        return rowView;
    }
}
