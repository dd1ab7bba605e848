// Stand-in for the SmileRating widget (com.hsalf.smilerating, not served here): a row of five
// text smileys. Clicking smiley i selects level i (0..4) and reports it to the listener.
package com.hsalf.smilerating;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SmileRating extends LinearLayout {
    private static final String[] FACES = {":((", ":(", ":|", ":)", ":D"};
    private static final int SELECTED_COLOR = 0xFFFFE082;

    private final TextView[] smileys = new TextView[FACES.length];
    private int selectedLevel = -1;
    private d_2 listener;

    public SmileRating(Context context) {
        this(context, null);
    }

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < FACES.length; i++) {
            final int level = i;
            TextView smiley = new TextView(context);
            smiley.setText(FACES[i]);
            smiley.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            smiley.setGravity(Gravity.CENTER);
            smiley.setPadding(0, 16, 0, 16);
            smiley.setOnClickListener(v -> select(level));
            addView(smiley, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            smileys[i] = smiley;
        }
    }

    public void setOnSmileySelectionListener(d_2 listener) {
        this.listener = listener;
    }

    private void select(int level) {
        boolean reselected = level == selectedLevel;
        selectedLevel = level;
        for (int i = 0; i < smileys.length; i++) {
            smileys[i].setBackgroundColor(i == level ? SELECTED_COLOR : Color.TRANSPARENT);
        }
        if (listener != null) {
            listener.a(level, reselected);
        }
    }

    /** Selection listener: level is 0..4, reselected is true when that level was already selected. */
    public interface d_2 {
        void a(int level, boolean reselected);
    }
}
