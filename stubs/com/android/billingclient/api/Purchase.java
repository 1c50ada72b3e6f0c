// Stand-in for the Play billing client's purchase record: its JSON ("purchaseToken", "acknowledged", ...).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        c = new JSONObject(json);
    }
}
