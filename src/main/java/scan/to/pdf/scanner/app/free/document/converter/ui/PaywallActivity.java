/*
 * Opens a billing connection on creation, with purchase and setup listeners that both receive this
 * activity, and reveals the close button 3000 ms later. startPurchase launches the flow for the
 * first entry of skuDetailsList, which this class never assigns. Leaving marks
 * "intro.premium.screen.passed" and opens MainActivity.
 */
package scan.to.pdf.scanner.app.free.document.converter.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.listeners.BillingSetupListener;
import app.listeners.PurchaseUpdateListener;

import base.ActivityBase;

import billing.BillingConnection;

import java.util.ArrayList;

import logging.Logger;

import scan.to.pdf.scanner.app.free.document.converter.R;

import storage.AppPreferences;

public class PaywallActivity extends ActivityBase {
    public BillingConnection billingClient;
    public ArrayList skuDetailsList;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_paywall);

        billingClient = new BillingConnection(this, new PurchaseUpdateListener(this));
        billingClient.startConnection(new BillingSetupListener(this));

        // Posted to the main looper so the view change runs on the UI thread, after a 3000 ms
        // delay.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                (findViewById(R.id.btnClose)).setVisibility(View.VISIBLE);
            }
        }, 3000);
    }

    public void startPurchase(View v) {
        // A null or empty list only logs and returns, so get(0) is never reached without an entry.
        if (skuDetailsList == null || skuDetailsList.isEmpty()) {
            Logger.log("startPurchase: no subscription details yet");
            return;
        }
        billingClient.launchBillingFlow(this, skuDetailsList.get(0));
    }

    /**
     * Closing goes through gotoMain, so it also sets the paywall flag.
     */
    public void closeView(View v) {
        gotoMain(v);
    }

    public void gotoMain(View v) {
        AppPreferences.getInstance(this.context).setFlag("intro.premium.screen.passed");

        startActivity(new Intent(this.context, MainActivity.class));
        finish();
    }

    public void gotoPrivacy(View view) {
        // An ACTION_VIEW intent with an https address leaves the page to whichever app handles web
        // links.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://legal.example/privacy-policy"));
        this.context.startActivity(intent);
    }

    public void gotoTerms(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://legal.example/terms-of-use"));
        this.context.startActivity(intent);
    }
}
