// Stand-in for the camera library's engine job scheduler: runs jobs once the engine reaches their state.
package q6;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.AbstractMap.SimpleEntry;

import y6.f_2;

public final class CameraOrchestrator {
    public f_2 state = f_2.OFF;
    private final ArrayList<Map.Entry<f_2, Runnable>> pending = new ArrayList<>();

    public void e(String name, f_2 required, Runnable action) {
        if (state.compareTo(required) >= 0) {
            action.run();
        } else {
            Log.d("CameraOrchestrator", "'" + name + "' waits for " + required);
            pending.add(new SimpleEntry<>(required, action));
        }
    }

    public void setState(f_2 newState) {
        state = newState;
        for (Iterator<Map.Entry<f_2, Runnable>> it = pending.iterator(); it.hasNext(); ) {
            Map.Entry<f_2, Runnable> job = it.next();
            if (state.compareTo(job.getKey()) >= 0) {
                it.remove();
                job.getValue().run();
            }
        }
    }
}
