// Stand-in for the Play billing client's result: a response code and a debug message.
package billing;

public final class BillingResponse {
    public final int code;
    public final String message;

    public BillingResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
