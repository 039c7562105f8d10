// Stands in for Play Billing's BillingResult: a response code (0 is OK) and a debug message.
package billing;

public final class BillingResult {
    public int responseCode;
    public String debugMessage = "";

    public BillingResult() {
    }

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
