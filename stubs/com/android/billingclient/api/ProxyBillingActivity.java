// Stands in for Play Billing's ProxyBillingActivity, the screen that would carry the store's buy intent.
package com.android.billingclient.api;

import android.app.Activity;

/**
 * Empty, unlike the library's activity, which launches the buy intent.
 */
public class ProxyBillingActivity extends Activity {
}
