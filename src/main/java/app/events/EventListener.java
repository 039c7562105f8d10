/*
 * Callback for PayloadEvents, with a second form that also receives an EventContext.
 */
package app.events;

public interface EventListener<T> {
    void onEvent(PayloadEvent event);

    void onEventWithContext(PayloadEvent event, EventContext context);
}
