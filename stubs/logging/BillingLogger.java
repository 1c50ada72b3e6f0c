// Stand-in for the Play billing client's internal logger.
package logging;

import android.util.Log;

public final class BillingLogger {
    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }
}
