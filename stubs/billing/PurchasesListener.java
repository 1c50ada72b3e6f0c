// Stand-in for the Play billing client's purchase-update listener.
package billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesListener {
    void onPurchasesUpdated(BillingResponse result, List<Purchase> purchases);
}
