/*
 * Gives editor code both the view that shows the face and the Watchface object drawn in it.
 */
package app.watch.config.editor;

import com.samsung.android.watch.watchface.WatchfaceView;

import app.ui.drawable.Watchface;

/**
 * An editor that shows a face in a view.
 */
public interface ConfigActivityHost {
    WatchfaceView getWatchfaceView();

    Watchface getWatchface();
}
