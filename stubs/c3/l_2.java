// Stand-in for the Play services Tasks helpers (run a Callable as a task, a finished task).
package c3;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class l_2 {
    public static <T> i_2<T> c(Executor executor, Callable<T> callable) {
        j_2<T> source = new j_2<>();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    source.setResult(callable.call());
                } catch (Exception e) {
                    source.setException(e);
                }
            }
        });
        return source.a;
    }

    public static <T> i_2<T> e(T result) {
        j_2<T> source = new j_2<>();
        source.setResult(result);
        return source.a;
    }

    // One background (daemon) thread that runs its jobs in order.
    public static ExecutorService serial(String name) {
        return Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, name);
                t.setDaemon(true);
                return t;
            }
        });
    }
}
