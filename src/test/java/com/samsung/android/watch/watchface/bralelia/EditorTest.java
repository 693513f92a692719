/*
 * Drives the face's config activity through Robolectric: setUp builds and shows a fresh activity,
 * and tearDown destroys it. preview draws the activity's watch face view into a 360x360 bitmap,
 * and turn feeds it rotary events from Watch.rotary. The first test runs a live face beside the
 * editor to check that the colour saved by a tap reaches it. The second checks the limits of the
 * selection and that Back writes nothing.
 */
package com.samsung.android.watch.watchface.bralelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.ui.drawable.WatchfaceService;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalTime;

/**
 * The watch's editor: the rotary chooses the font colour, a tap saves it, Back drops it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h360dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    public ActivityController<BraleLiaWatchfaceConfigActivity> controller;
    public BraleLiaWatchfaceConfigActivity activity;
    /**
     * The result file the editor writes on a tap; if it does not exist, nothing was saved.
     */
    public final File result = new File(RuntimeEnvironment.getApplication().getFilesDir(), Watch.RESULT_FILE);

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(BraleLiaWatchfaceConfigActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    public Bitmap preview() {
        Bitmap bitmap = Bitmap.createBitmap(360, 360, Bitmap.Config.ARGB_8888);
        // Draws the view straight into a bitmap, so the check needs no window and no frame timing.
        activity.watchfaceView.draw(new Canvas(bitmap));
        return bitmap;
    }

    public void turn(int steps, boolean forward) {
        for (int i = 0; i < steps; i++) {
            activity.dispatchGenericMotionEvent(Watch.rotary(forward));
        }
    }

    @Test
    public void rotaryRecoloursThePreviewAndATapSavesItForTheLiveFace() throws Exception {
        Watch.setClock(LocalTime.of(21, 47));
        BitmapSurface surface = new BitmapSurface(360, 360);
        WatchfaceService.Engine engine = Watch.startFace(surface);
        // Selection 48 is the default color_49; the preview's minute-ones box at (134,180) shows
        // the default colour.
        assertEquals(48, activity.configItems.get(0).selection.selectedValue);
        assertTrue(Watch.count(preview(), 134, 180, 76, 131, Watch.veiled("#FFA0B6FF")) > 1000);

        // Three clockwise steps move the selection from 48 to 51, which is color_52, the value the
        // tap then saves.
        turn(3, true);
        Bitmap preview = preview();
        assertTrue(Watch.count(preview, 134, 180, 76, 131, Watch.veiled("#FFE6DEFA")) > 1000);
        // The date box takes the new colour along with the digits.
        assertTrue(Watch.count(preview, 258, 171, 57, 68, Watch.veiled("#FFE6DEFA")) > 20);

        // The tap finishes the activity and writes color_52 to the result file; after a second of
        // idling, the live face's hour-ones box at (134,49) shows the new colour.
        activity.watchfaceView.performClick();
        assertTrue(activity.isFinishing());
        assertTrue(new String(Files.readAllBytes(result.toPath())).contains("value=\"color_52\""));
        Watch.idle(1000);
        assertTrue(Watch.count(surface.bitmap, 134, 49, 76, 131, Watch.veiled("#FFE6DEFA")) > 1000);
        engine.onDestroy();
    }

    @Test
    public void choicesStayInTheListAndBackLeavesTheSettings() {
        // 49 steps back from 48 would pass 0; the selection stops at 0, color_1, and does not
        // wrap.
        turn(49, false);
        assertEquals(0, activity.configItems.get(0).selection.selectedValue);
        assertEquals("color_1", activity.watchface.getSettings().getString("color"));
        // A value outside the list is refused, so both the settings and the palette's selected key
        // stay at color_1.
        activity.watchface.setSetting("color", "color_99");
        assertEquals("color_1", activity.watchface.getSettings().getString("color"));
        assertEquals("color_1", ((app.bralelia.view.BraleLiaWatchface) activity.watchface).colorPalette.selectedKey);

        // Back finishes without writing a result file and returns the settings to the default
        // color_49.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertFalse(result.exists());
        assertEquals("color_49", activity.watchface.getSettings().getString("color"));
    }
}
