// Stand-in for the Play billing client's product-details request (no store: id and type, no price).
package billing;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Builds each product's details locally from its id and the query type only, so no title or price
 * is ever returned, then reports success on the main thread.
 */
public final class SkuDetailsQuery implements Callable<Void> {
    private final BillingConnection connection;
    private final String type;
    private final ArrayList<SkuItem> items;
    private final SkuDetailsListener listener;

    public SkuDetailsQuery(BillingConnection connection, String type, ArrayList<SkuItem> items, SkuDetailsListener listener) {
        this.connection = connection;
        this.type = type;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public Void call() throws JSONException {
        final ArrayList<JSONObject> details = new ArrayList<>();
        for (SkuItem item : items) {
            details.add(new JSONObject().put("productId", item.id).put("type", type));
        }
        connection.callbackHandler().post(new Runnable() {
            @Override
            public void run() {
                listener.onSkuDetailsResponse(new BillingResponse(0, ""), details);
            }
        });
        return null;
    }
}
