// Stand-in for the performance library's logger.
package logging;

import android.util.Log;

public final class PerfLogger {
    private final String tag;

    public PerfLogger(String tag) {
        this.tag = tag;
    }

    public void info(String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }
}
