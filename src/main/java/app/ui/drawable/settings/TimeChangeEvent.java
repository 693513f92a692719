/*
 * Carries the type of the value that changed; fire makes one for each listener.
 */
package app.ui.drawable.settings;

/**
 * Which value changed.
 */
public class TimeChangeEvent {
    public final TimeEventType type;

    public TimeChangeEvent(TimeEventType type) {
        this.type = type;
    }

    public TimeEventType getType() {
        return type;
    }
}
