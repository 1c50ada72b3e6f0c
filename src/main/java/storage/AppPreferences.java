package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's flags and stored values, all in one private preferences file.
 */
public final class AppPreferences {
    public static SharedPreferences preferences;
    private static AppPreferences instance;
    private static Context appContext;

    private AppPreferences() {
    }

    /**
     * Binds again when called with another application (a new process or test run), so the
     * static preferences always belong to the running application.
     */
    public static synchronized AppPreferences getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || app != appContext) {
            appContext = app;
            preferences = app.getSharedPreferences("app.preferences", Context.MODE_PRIVATE);
            instance = new AppPreferences();
        }
        return instance;
    }

    public void setFlag(String key) {
        preferences.edit().putBoolean(key, true).apply();
    }

    public boolean getFlag(String key) {
        return preferences.getBoolean(key, false);
    }
}
