// Stand-in for the Crashlytics component (reports are kept on the device; no crash server here).
package crashreporting;

import crashcore.CrashCore;

public final class CrashlyticsComponent {
    public final CrashCore core = new CrashCore();
}
