// Stand-in for the Play billing client's acknowledge parameters.
package billing;

public final class AcknowledgeParams {
    public String purchaseToken;
}
