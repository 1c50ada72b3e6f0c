// Stand-in for the Play billing client's fixed failure results.
package billing;

/**
 * Shared failure results the connection reports, with Play billing's response codes.
 */
public final class BillingResults {
    public static final BillingResponse NOT_READY = new BillingResponse(-1, "Not connected to the store.");
    public static final BillingResponse REQUEST_FAILED = new BillingResponse(2, "The request could not be sent.");
    public static final BillingResponse INVALID_ARGUMENT = new BillingResponse(5, "Invalid request parameters.");
    public static final BillingResponse TIMEOUT = new BillingResponse(-3, "The request timed out.");
}
