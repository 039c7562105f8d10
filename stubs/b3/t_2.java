// Stands in for Play Billing's table of fixed results: a OK, k not connected, l timed out, i no SKU type,
// g/m/n/o/p a feature the client lacks.
package b3;

import billing.BillingResult;

public final class t_2 {
    public static final BillingResult a = new BillingResult(0, "");
    public static final BillingResult g = new BillingResult(-2, "Client does not support extra params.");
    public static final BillingResult i = new BillingResult(5, "SKU type can't be empty.");
    public static final BillingResult k = new BillingResult(-1, "Service connection is disconnected.");
    public static final BillingResult l = new BillingResult(-3, "Timeout communicating with service.");
    public static final BillingResult m = new BillingResult(-2, "Client does not support subscriptions.");
    public static final BillingResult n = new BillingResult(-2, "Client does not support multi-item purchases.");
    public static final BillingResult o = new BillingResult(-2, "Client does not support offer_id_token.");
    public static final BillingResult p = new BillingResult(-2, "Client does not support ProductDetails.");
}
