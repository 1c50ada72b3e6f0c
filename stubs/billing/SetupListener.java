// Stand-in for the Play billing client's connection-setup listener.
package billing;

public interface SetupListener {
    void onBillingSetupFinished(BillingResponse result);
}
