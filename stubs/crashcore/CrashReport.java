// Stand-in for the Crashlytics non-fatal record.
package crashcore;

public final class CrashReport {
    public final CrashController controller;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;

    public CrashReport(CrashController controller, long timestamp, Throwable throwable, Thread thread) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
    }
}
