/*
 * Handles purchase updates. For each purchase not yet marked acknowledged, it sends an acknowledge
 * request whose callback sets Application.initialized, returns a "subscribed" result from the
 * paywall, finishes it and opens the main screen. A cancelled flow (code 1) and any other error
 * code are only logged. The callback also runs directly whenever the request is not scheduled.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import billing.AcknowledgeListener;
import billing.AcknowledgeParams;
import billing.AcknowledgeTask;
import billing.BillingConnection;
import billing.BillingResponse;
import billing.PurchasesListener;
import billing.TimeoutTask;

import com.android.billingclient.api.Purchase;

import logging.Logger;

import java.util.List;

import logging.BillingLogger;

import scan.to.pdf.scanner.app.free.document.converter.Application;
import scan.to.pdf.scanner.app.free.document.converter.ui.PaywallActivity;

/**
 * Listener for purchase state changes.
 */
public final class PurchaseUpdateListener implements PurchasesListener {

  /**
   * Activity that owns the billing connection and is closed on acknowledgement.
   */
  public final PaywallActivity activity;


  public PurchaseUpdateListener(PaywallActivity activity){
    this.activity = activity;
  }

  @Override
  public void onPurchasesUpdated(BillingResponse billingResult, List<Purchase> purchases) {
    // Code 0 with a null purchase list does nothing.
    if (billingResult.code == 0 && purchases != null) {
      for (Purchase purchase : purchases) {
        // optBoolean defaults to true, so purchases without the "acknowledged" key are skipped.
        if (!purchase.c.optBoolean("acknowledged", true)) {// Acknowledge purchase

          // Reads "token" first and falls back to "purchaseToken"; optString yields an empty
          // string when the key is missing.
          String token = purchase.c.optString("token",
              purchase.c.optString("purchaseToken"));

          if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
          }
          AcknowledgeParams params = new AcknowledgeParams();
          params.purchaseToken = token;
          BillingConnection billingClient = activity.billingClient;

          // A new listener is built per purchase, and each one sets the result and finishes the
          // activity.
          AcknowledgeListener acknowledgePurchaseResponseListener = new AcknowledgeListener() {
            @Override
            public void onAcknowledged() {
              Logger.log("acknowledgePurchase: success");
              Application.initialized = true;
              Intent returnIntent = new Intent();
              returnIntent.putExtra("subscribed", true);
              // The result is set before finish() so the caller gets RESULT_OK with
              // subscribed=true.
              activity.setResult(Activity.RESULT_OK, returnIntent);
              activity.finish();
              activity.gotoMain(null);
            }
          };

          // Send the acknowledge request; if it can't be sent the listener is notified right away.
          if (billingClient.isReady()) {
            // An empty token is logged and then falls through to the direct callback.
            if (TextUtils.isEmpty(params.purchaseToken)) {
              BillingLogger.warn("BillingClient", "Please provide a valid purchase token.");
            } else if (billingClient.featureSupported
                && billingClient.executeAsync(
                    new AcknowledgeTask(billingClient, params, acknowledgePurchaseResponseListener),
                    30000L,
                    new TimeoutTask(0, acknowledgePurchaseResponseListener),
                    billingClient.callbackHandler()) != null) {
              // The scheduled task or its timeout calls the listener later, so the direct call
              // below is skipped.
              continue;
            }
          }
          // Reached when the client isn't ready, the token is empty, featureSupported is false, or
          // executeAsync returned null.
          acknowledgePurchaseResponseListener.onAcknowledged();
        }
      }
    } else if (billingResult.code == 1) {
      // Handle an error caused by a user cancelling the purchase flow.
      Logger.log("purchasesUpdatedListener: user cancelled");

    } else {
      // Handle any other error codes.
      Logger.log("purchasesUpdatedListener: error");
    }
  }
}
