// Stands in for a Play Billing response listener: told the result of one billing call.
package billing;

public interface ResultListener {
    void handle(BillingResult result);
}
