/*
 * Holds the selected config item's id in a ValueHolder, so each selection notifies its observers.
 * The id starts as null.
 */
package app.watch.config.editor;

/**
 * The editor's state: which config item is selected.
 */
public class ConfigViewModel {
    public final ValueHolder<String> selectedItemId = new ValueHolder<>();

    public ValueHolder<String> getSelectedItemId() {
        return selectedItemId;
    }
}
