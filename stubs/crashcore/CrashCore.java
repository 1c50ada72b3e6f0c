// Stand-in for the Crashlytics core that holds the controller.
package crashcore;

public final class CrashCore {
    public final CrashController controller = new CrashController();
}
