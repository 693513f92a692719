/*
 * Checks what the face hands to OffloadManager when the engine is hidden: a 360x360 background
 * bitmap and a WatchFaceLayout whose hour and minute elements draw digits from a strip. setUp
 * clears the last layout and sets the clock to 21:47, so each test starts with nothing sent and a
 * known time. tearDown destroys the engine that each test starts. The second test sets the system
 * 12/24 setting before starting the face, so the engine reads it at start.
 */
package com.samsung.android.watch.watchface.bralelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.offload.sdk.base.core.LayoutElement;
import app.offload.sdk.base.core.OffloadManager;
import app.offload.sdk.base.core.WatchFaceLayout;
import app.ui.drawable.WatchfaceService;

import java.time.LocalTime;

/**
 * Hiding the live face sends the always-on display its layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h360dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlwaysOnTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh 360x360 surface.
     */
    public final BitmapSurface surface = new BitmapSurface(360, 360);
    public WatchfaceService.Engine engine;

    @Before
    public void setUp() {
        OffloadManager.getInstance().lastLayout = null;
        Watch.setClock(LocalTime.of(21, 47));
    }

    @After
    public void tearDown() {
        engine.onDestroy();
    }

    @Test
    public void hidingSendsTheBackgroundDigitStripAndPositions() {
        engine = Watch.startFace(surface);
        engine.onVisibilityChanged(false);
        WatchFaceLayout layout = OffloadManager.getInstance().getLastLayout();

        Bitmap background = layout.background;
        assertEquals(360, background.getWidth());
        assertEquals(360, background.getHeight());
        // (96,170) lies inside the hour-tens box (58,49, 76x131), which the background leaves
        // black; digits come from the layout, not from the background.
        assertEquals(Color.BLACK, background.getPixel(96, 170));
        for (int[] box : Watch.DIGITS) {
            // No digit box may hold a single pixel of the default font colour in the background.
            assertEquals(0, Watch.count(background, box[0], box[1], 76, 131, Watch.veiled("#FFA0B6FF")));
        }
        // The date box at (258,171, 57x68) does keep that colour, so the date is drawn into the
        // background.
        assertTrue(Watch.count(background, 258, 171, 57, 68, Watch.veiled("#FFA0B6FF")) > 50);

        // Both elements sit at x 58, the left edge of the tens boxes in Watch.DIGITS: hours at y
        // 48 and minutes at y 180.
        assertEquals(2, layout.elements.size());
        LayoutElement hour = layout.elements.get(0);
        LayoutElement minute = layout.elements.get(1);
        assertEquals(LayoutElement.HOUR_12, hour.format);
        assertEquals(58, hour.x);
        assertEquals(48, hour.y);
        assertEquals(LayoutElement.MINUTE, minute.format);
        assertEquals(58, minute.x);
        assertEquals(180, minute.y);
        // The strip holds ten digits side by side: 760 wide, or 76 per digit, which is a digit
        // box's width, and 131 high.
        assertEquals(10, hour.numberSet.digits.count);
        assertEquals(760, hour.numberSet.digits.strip.getWidth());
        assertEquals(131, hour.numberSet.digits.strip.getHeight());

        // Shown again, a fresh background waits for the next hiding.
        engine.onVisibilityChanged(true);
        // 1500 ms lets the digits finish running before the face is hidden again.
        Watch.idle(1500);
        engine.onVisibilityChanged(false);
        // A second hiding sends a newly built background, not the first one.
        assertNotSame(background, OffloadManager.getInstance().getLastLayout().background);
    }

    @Test
    public void in24HourFormTheHourIsAddedAsAnHour() {
        // TIME_12_24 set to 24 before the face starts gives an HOUR_24 element at the same place.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.TIME_12_24, "24");
        engine = Watch.startFace(surface);
        engine.onVisibilityChanged(false);
        LayoutElement hour = OffloadManager.getInstance().getLastLayout().elements.get(0);
        assertEquals(LayoutElement.HOUR_24, hour.format);
        assertEquals(58, hour.x);
        assertEquals(48, hour.y);
    }
}
