// Stands in for Play Billing's SkuDetails: a product's details as the store's JSON; a() is its type ("subs", "inapp").
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        this.b = new JSONObject(json);
    }

    public String a() {
        return b.optString("type");
    }
}
