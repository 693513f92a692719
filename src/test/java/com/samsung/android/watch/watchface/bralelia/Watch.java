package com.samsung.android.watch.watchface.bralelia;

import android.view.InputDevice;
import android.view.MotionEvent;

/**
 * What the watch's hardware gives the app, made by hand.
 */
public class Watch {
    public static final String RESULT_FILE = "com.samsung.android.watch.watchface.bralelia.BraleLiaWatchFaceService_result.xml";

    /**
     * One rotary step; clockwise (forward) is a negative scroll, as on the watch.
     */
    public static MotionEvent rotary(boolean forward) {
        MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
        properties.id = 0;
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.setAxisValue(MotionEvent.AXIS_SCROLL, forward ? -1.0f : 1.0f);
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_SCROLL, 1, new MotionEvent.PointerProperties[]{properties},
                new MotionEvent.PointerCoords[]{coords}, 0, 0, 1.0f, 1.0f, 0, 0, InputDevice.SOURCE_ROTARY_ENCODER, 0);
    }
}
