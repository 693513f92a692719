/*
 * Callback that a face calls from onLayoutUpdated whenever a widget on it changes.
 */
package app.ui.drawable;

/**
 * Told when something the face draws has changed, so that its view can redraw.
 */
public interface UpdateListener {
    void onNeedToUpdate();
}
