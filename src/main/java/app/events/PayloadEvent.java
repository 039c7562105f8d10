/*
 * Event carrying a required payload and a priority, with a code that is always null. equals and
 * hashCode combine code, payload and priority, and equals accepts any Event, reading the other
 * side through its getters.
 */
package app.events;

public final class PayloadEvent<T> extends Event<T> {
    public final Integer code = null;
    public final T payload;
    public final Priority priority;

    public PayloadEvent(T payload, Priority priority) {
        // Refused because equals and hashCode call methods on the payload.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        } else {
            this.payload = payload;
            this.priority = priority;
        }
    }

    @Override
    public final Integer getCode() {
        return this.code;
    }

    @Override
    public final T getPayload() {
        return this.payload;
    }

    @Override
    public final Priority getPriority() {
        return this.priority;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof Event) {
            Event other = (Event)o;
            Integer code = this.code;
            // Null-safe code check: two null codes match, while a null code here never matches a
            // non-null code on the other event.
            if (code == null) {
                if (other.getCode() != null) {
                    return false;
                }
            } else if (!code.equals(other.getCode())) {
                return false;
            }

            return this.payload.equals(other.getPayload()) && this.priority.equals(other.getPriority());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        Integer code = this.code;
        int hash = (code == null ? 0 : code.hashCode());
        // With code null the first term is 0 ^ 1000003; each step multiplies by 1000003 and XORs
        // in the next field's hash, so events equal by code, payload and priority hash alike.
        return ((hash ^ 1000003) * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode();
    }

    @Override
    public final String toString() {
        return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}
