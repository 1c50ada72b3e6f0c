// Stand-in for the Crashlytics job that records a non-fatal: logged and kept by the controller.
package crashcore;

import android.util.Log;

public final class CrashReportTask implements Runnable {
    private final CrashReport report;

    public CrashReportTask(CrashReport report) {
        this.report = report;
    }

    @Override
    public void run() {
        Log.w("FirebaseCrashlytics", "Non-fatal on thread " + report.thread.getName() + " at " + report.timestamp, report.throwable);
        report.controller.reports.add(report);
    }
}
