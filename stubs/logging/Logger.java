// Stand-in for the app's debug log helper.
package logging;

import android.util.Log;

public final class Logger {
    public static void log(String format, Object... args) {
        Log.d("App", String.format(format, args));
    }
}
