/*
 * Called through a source's fire with the changed type and its new value.
 */
package app.ui.drawable.settings;

public interface TimeListener {
    void onTimeEvent(TimeChangeEvent event, TimeValueEvent value);
}
