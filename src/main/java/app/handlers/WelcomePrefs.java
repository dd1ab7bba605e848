package app.handlers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds this preference file and a single editor for it. Edits need apply or commit.
 */
public class WelcomePrefs {

    // Shared preferences file name
    private static final String PREF_NAME = "androidhive-welcome";

    public int mode = Context.MODE_PRIVATE;
    public Context context;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public WelcomePrefs(Context context) {
        this.context = context;
        preferences = this.context.getSharedPreferences(PREF_NAME, mode);
        editor = preferences.edit();
    }


}
