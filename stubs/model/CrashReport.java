// Stand-in for the crash-report data model that the report JSON carries.
package model;

public final class CrashReport {
    public String message;
    public long timestamp;
    public String thread;

    public CrashReport(String message, long timestamp, String thread) {
        this.message = message;
        this.timestamp = timestamp;
        this.thread = thread;
    }
}
