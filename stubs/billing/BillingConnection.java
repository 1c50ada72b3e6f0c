// Stand-in for the Play billing client's connection (no store here: every purchase flow ends unpaid).
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class BillingConnection {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int connectionState;
    public boolean featureSupported = true;
    public final Set<String> acknowledgedTokens = Collections.synchronizedSet(new HashSet<String>());
    private final PurchasesListener purchasesListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public BillingConnection(Context context, PurchasesListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public void startConnection(final SetupListener listener) {
        connectionState = 1;
        handler.post(new Runnable() {
            @Override
            public void run() {
                connectionState = 2;
                listener.onBillingSetupFinished(new BillingResponse(0, ""));
            }
        });
    }

    public boolean isReady() {
        return connectionState == 2;
    }

    public Handler callbackHandler() {
        return handler;
    }

    /** Runs the task off the main thread; onTimeout is posted on h unless the task ends within timeoutMs. */
    public <T> Future<T> executeAsync(Callable<T> task, long timeoutMs, final Runnable onTimeout, final Handler h) {
        if (!isReady()) {
            return null;
        }
        final FutureTask<T> future = new FutureTask<T>(task) {
            @Override
            protected void done() {
                h.removeCallbacksAndMessages(this);
            }
        };
        h.postAtTime(new Runnable() {
            @Override
            public void run() {
                future.cancel(true);
                onTimeout.run();
            }
        }, future, SystemClock.uptimeMillis() + timeoutMs);
        executor.execute(future);
        return future;
    }

    /** The store's purchase screen: nothing is bought here, so the answer is "cancelled". */
    public void launchBillingFlow(Activity activity, Object skuDetail) {
        update(isReady() ? new BillingResponse(1, "User cancelled the purchase.") : BillingResults.NOT_READY, null);
    }

    /** For tests only: the store reports this purchase as made. */
    public void deliverPurchase(Purchase purchase) {
        update(new BillingResponse(0, ""), Collections.singletonList(purchase));
    }

    private void update(final BillingResponse response, final List<Purchase> purchases) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                purchasesListener.onPurchasesUpdated(response, purchases);
            }
        });
    }
}
