// Stand-in for the Play billing client's request timeout: 0 an acknowledge, 1 a details query.
package billing;

import logging.BillingLogger;

public final class TimeoutTask implements Runnable {
    private final int kind;
    private final Object listener;

    public TimeoutTask(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((SkuDetailsListener) listener).onSkuDetailsResponse(BillingResults.TIMEOUT, null);
        } else {
            // Nothing is unlocked: the purchase stays unacknowledged.
            BillingLogger.warn("BillingClient", "Acknowledge request timed out.");
        }
    }
}
