/*
 * Stores one value of any type and calls every registered listener each time setValue runs, even
 * when the value set is equal to the one before.
 */
package app.watch.config.editor;

import java.util.ArrayList;

/**
 * A value that tells its observers when it is set.
 */
public class ValueHolder<T> {
    public T value = null;
    public ArrayList<ValueListener<T>> listeners = new ArrayList<>();

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
        // The loop walks a copy of the list, so a listener that registers another listener during
        // the call does not disturb it.
        for (ValueListener<T> listener : new ArrayList<>(listeners)) {
            listener.onChanged(this);
        }
    }

    /**
     * The owner (an activity) is who observes; the listener hears every later change.
     */
    public void observe(Object owner, ValueListener<T> listener) {
        // The owner is neither stored nor used. Adding the same listener twice makes it hear each
        // change twice, and it is not called for the value already held.
        listeners.add(listener);
    }
}
