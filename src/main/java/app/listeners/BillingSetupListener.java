/*
 * Runs when billing setup completes and, on success, asks for details of the "annual" and
 * "monthly" subscription items, storing the returned list on the paywall activity. The query is
 * scheduled on the activity's billing connection with a timeout value of 30000L and a TimeoutTask
 * wrapping the same listener. When the query can't be scheduled, that listener is called directly
 * with a failure result and a null list. Setup codes other than 0 are only logged.
 */
package app.listeners;

import android.text.TextUtils;

import billing.BillingConnection;
import billing.BillingResponse;
import billing.BillingResults;
import billing.SetupListener;
import billing.SkuDetailsListener;
import billing.SkuDetailsQuery;
import billing.SkuItem;
import billing.TimeoutTask;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

import logging.BillingLogger;

import scan.to.pdf.scanner.app.free.document.converter.ui.PaywallActivity;

/**
 * Billing setup state listener
 */
public final class BillingSetupListener implements SetupListener {

  /**
   * Activity that supplies the billing connection and receives the details list.
   */
  public final PaywallActivity activity;

  public BillingSetupListener(PaywallActivity activity){
    this.activity = activity;
  }

  @Override
  public void onBillingSetupFinished(BillingResponse billingResult) {
    // The BillingClient is ready. You can query purchases here.
    if (billingResult.code == 0) {
      Logger.log("iab: onBillingSetupFinished: success");

      List<String> skuList= new ArrayList<>();
      skuList.add("annual");
      skuList.add("monthly");
      // The copy is the list turned into query items below.
      ArrayList<String> skuListCopy = new ArrayList<>(skuList);
      BillingConnection billingClient = activity.billingClient;

      SkuDetailsListener skuDetailsResponseListener =
          new SkuDetailsListener() {
            @Override
            public void onSkuDetailsResponse(BillingResponse billingResult, ArrayList skuDetailsList) {
              Logger.log("iab: onBillingSetupFinished: onSkuDetailsResponse: %s", billingResult.message);
              // Stored as-is, so the list is null when the query was never scheduled.
              activity.skuDetailsList = skuDetailsList;
            }
          };

      // Query the subscription details; if the query can't be sent the listener gets the failure.
      BillingResponse result;
      // A connection that isn't ready short-circuits to NOT_READY without scheduling anything.
      if (!billingClient.isReady()) {
        result = BillingResults.NOT_READY;
      } else if (!TextUtils.isEmpty("subs")) {
        ArrayList<SkuItem> skuItems = new ArrayList<>();
        for (String sku : skuListCopy) {
          // An empty SKU throws before anything is scheduled; the two fixed names are non-empty.
          if (TextUtils.isEmpty(sku)) {
            throw new IllegalArgumentException("SKU must be set.");
          }
          skuItems.add(new SkuItem(sku));
        }
        // A non-null return means the query was scheduled and the listener will be called later,
        // so returning here prevents a second callback.
        if (billingClient.executeAsync(
            new SkuDetailsQuery(billingClient, "subs", skuItems, skuDetailsResponseListener),
            30000L,
            new TimeoutTask(1, skuDetailsResponseListener),
            billingClient.callbackHandler()) != null) {
          return;
        }
        // Connection state 0 or 3 maps to NOT_READY and any other state to REQUEST_FAILED; e.g.
        // state 2 gives REQUEST_FAILED.
        result = billingClient.connectionState != 0 && billingClient.connectionState != 3
            ? BillingResults.REQUEST_FAILED : BillingResults.NOT_READY;
      } else {
        BillingLogger.warn("BillingClient", "Please fix the input params. SKU type can't be empty.");
        result = BillingResults.INVALID_ARGUMENT;
      }
      // The failure is delivered synchronously on this thread.
      skuDetailsResponseListener.onSkuDetailsResponse(result, null);
    } else {
      Logger.log("iab: onBillingSetupFinished: error: %s", billingResult.code);
    }
  }
}
