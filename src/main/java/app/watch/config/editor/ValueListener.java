/*
 * The callback ValueHolder.setValue invokes; it receives the holder itself, whose getValue returns
 * the new value.
 */
package app.watch.config.editor;

public interface ValueListener<T> {
    void onChanged(ValueHolder<T> valueHolder);
}
