// Stand-in for the Play billing client's acknowledge request: the connection records the token.
package billing;

import java.util.concurrent.Callable;

/**
 * Acknowledges by adding the token to the connection's in-memory set instead of contacting the
 * store, then calls the listener on the main thread.
 */
public final class AcknowledgeTask implements Callable<Void> {
    private final BillingConnection connection;
    private final AcknowledgeParams params;
    private final AcknowledgeListener listener;

    public AcknowledgeTask(BillingConnection connection, AcknowledgeParams params, AcknowledgeListener listener) {
        this.connection = connection;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        connection.acknowledgedTokens.add(params.purchaseToken);
        connection.callbackHandler().post(new Runnable() {
            @Override
            public void run() {
                listener.onAcknowledged();
            }
        });
        return null;
    }
}
