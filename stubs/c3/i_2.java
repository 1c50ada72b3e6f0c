// Stand-in for the Play services Task: completes once, tells its listeners on the main thread.
package c3;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import tasks.SuccessContinuation;

/**
 * A one-shot result whose listeners are queued until completion and then each posted to the main
 * thread; o chains a follow-up task that runs only on success and passes failures straight
 * through.
 */
public class i_2<T> {
    private final List<d_2<T>> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public synchronized boolean n() {
        return complete && exception == null;
    }

    public synchronized Exception i() {
        return exception;
    }

    /**
     * Returns the stored result as is, null before completion or after failure; Play services'
     * getResult throws in both cases.
     */
    public synchronized T j() {
        return result;
    }

    public i_2<T> b(d_2<T> listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        post(listener);
        return this;
    }

    // When this succeeds, the new task takes the outcome of the continuation's task.
    public <R> i_2<R> o(SuccessContinuation continuation) {
        j_2<R> next = new j_2<>();
        b(new d_2<T>() {
            @Override
            public void a(i_2<T> done) {
                if (!done.n()) {
                    next.setException(done.i());
                    return;
                }
                try {
                    i_2<R> then = continuation.then(done.j());
                    then.b(new d_2<R>() {
                        @Override
                        public void a(i_2<R> t) {
                            if (t.n()) {
                                next.setResult(t.j());
                            } else {
                                next.setException(t.i());
                            }
                        }
                    });
                } catch (RuntimeException e) {
                    next.setException(e);
                }
            }
        });
        return next.a;
    }

    void complete(T value, Exception e) {
        List<d_2<T>> waiting;
        synchronized (this) {
            // A second completion is silently ignored, whereas Play services' setResult or
            // setException throws on an already completed task.
            if (complete) {
                return;
            }
            complete = true;
            result = value;
            exception = e;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (d_2<T> listener : waiting) post(listener);
    }

    private void post(d_2<T> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(i_2.this);
            }
        });
    }
}
