// Stand-in for the Firebase start-up monitor: runs its start callbacks when the components start.
package monitor;

import app.perf.PerfInitializer;

import java.util.ArrayList;
import java.util.List;

public final class AppMonitor {
    public interface StartCallback {
        void onStart();
    }

    public static final List<StartCallback> callbacks = new ArrayList<>(List.of(new PerfInitializer()));

    public static void start() {
        for (StartCallback callback : callbacks) callback.onStart();
    }
}
