// Stand-in for the Crashlytics worker: runs its tasks in order, off the main thread.
package crashcore;

import c3.l_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class TaskQueue {
    private final ExecutorService executor = l_2.serial("Crashlytics");

    public Future<?> submit(Runnable task) {
        return executor.submit(task);
    }
}
