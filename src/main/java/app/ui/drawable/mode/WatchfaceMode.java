/*
 * Where a face runs; only NORMAL follows broadcasts and previews while hidden.
 */
package app.ui.drawable.mode;

/**
 * Where a face runs: live on the watch, in the watch's editor, or for the phone's companion.
 */
public enum WatchfaceMode {
    NORMAL,
    CUSTOMIZATION,
    COMPANION_CUSTOMIZATION
}
