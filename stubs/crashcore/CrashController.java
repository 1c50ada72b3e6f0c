// Stand-in for the Crashlytics controller: its task queue and the non-fatal reports it keeps.
package crashcore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CrashController {
    public final TaskQueue taskQueue = new TaskQueue();
    public final List<CrashReport> reports = Collections.synchronizedList(new ArrayList<>());
}
