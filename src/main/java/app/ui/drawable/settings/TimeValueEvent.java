/*
 * The new integer value that fire passes along with the TimeChangeEvent.
 */
package app.ui.drawable.settings;

/**
 * The new value of a changed type.
 */
public class TimeValueEvent {
    public final int value;

    public TimeValueEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
