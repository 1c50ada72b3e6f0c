// Stand-in for the Crashlytics report sender: its transform turns a report into JSON bytes.
package sender;

import app.perf.FirebaseDispatcher;

import transport.Transformer;

public final class ReportSender {
    public static final Transformer transform = new FirebaseDispatcher(2);
}
