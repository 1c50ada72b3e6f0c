// Stand-in for the Play billing client's product-details listener.
package billing;

import java.util.ArrayList;

public interface SkuDetailsListener {
    void onSkuDetailsResponse(BillingResponse result, ArrayList details);
}
