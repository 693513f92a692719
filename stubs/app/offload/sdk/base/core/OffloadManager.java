package app.offload.sdk.base.core;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the always-on display's offload service (a device part, not of this app): it keeps
 * the last layout it was sent and logs what it holds.
 */
public class OffloadManager {
    public static final OffloadManager instance = new OffloadManager();
    public WatchFaceLayout lastLayout = null;

    public static OffloadManager getInstance() {
        return instance;
    }

    public void sendWatchFaceLayout(Context context, WatchFaceLayout layout) {
        lastLayout = layout;
        Log.i("OffloadManager", "layout from " + context.getPackageName() + ": " + layout);
    }

    public WatchFaceLayout getLastLayout() {
        return lastLayout;
    }
}
