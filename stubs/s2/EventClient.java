// Stand-in for the analytics event client: records the events (no analytics server here).
package s2;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class EventClient {
    public final List<String> names = new ArrayList<>();

    // Runs the job at once, on the calling thread.
    public void b(Runnable job) {
        job.run();
    }

    public synchronized void record(String origin, String name, Bundle bundle) {
        names.add(name);
        Log.i("FA", "Logging event: origin=" + origin + ", name=" + name + ", params=" + bundle);
    }
}
