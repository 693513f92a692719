/*
 * Talks to the companion and backup services through Watch.send, as messages with Bundle data,
 * while a live face started in setUp at 21:47 runs on its own surface. A companion request with a
 * colour returns the face's identity, its settings and result XML and a PNG preview, and also
 * recolours the live face. The backup service answers what 1 with the result XML and what 3 with a
 * restore. liveFaceShows lets a second pass, then looks for the colour in the hour-ones box.
 */
package com.samsung.android.watch.watchface.bralelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.ui.drawable.WatchfaceService;

import java.time.LocalTime;

/**
 * What the phone does with the watch: the companion's colour and preview, backup and restore.
 * Each change reaches the live face running beside them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h360dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneTest {
    public final BitmapSurface surface = new BitmapSurface(360, 360);
    public WatchfaceService.Engine engine;

    @Before
    public void setUp() {
        Watch.setClock(LocalTime.of(21, 47));
        engine = Watch.startFace(surface);
    }

    @After
    public void tearDown() {
        engine.onDestroy();
    }

    public boolean liveFaceShows(String color) {
        Watch.idle(1000);
        // More than 1000 of the box's 9956 pixels (76x131) must match the veiled colour.
        return Watch.count(surface.bitmap, 134, 49, 76, 131, Watch.veiled(color)) > 1000;
    }

    @Test
    public void companionSetsTheColourAndGetsAPreview() {
        CompanionConfigListenerService service = Robolectric.setupService(CompanionConfigListenerService.class);
        Bundle request = new Bundle();
        request.putString("color", "color_5");
        Bundle reply = Watch.send(service, 0, request).getData();
        assertEquals("BraleLia", reply.getString("name"));
        assertEquals("com.samsung.android.watch.watchface.bralelia", reply.getString("packageName"));
        assertEquals("com.samsung.android.watch.watchface.bralelia.BraleLiaWatchFaceService", reply.getString("serviceClassName"));
        // The settings XML lists color_71 among its candidates, and the result XML carries the
        // requested color_5.
        assertTrue(reply.getString("settingsXml").contains("<candidate value=\"color_71\" />"));
        assertTrue(reply.getString("resultXml").contains("value=\"color_5\""));
        // The preview comes back as PNG bytes that decode to a 360x360 bitmap whose minute-ones
        // and date boxes show color_5's colour.
        byte[] png = reply.getByteArray("preview");
        Bitmap preview = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(360, preview.getWidth());
        assertEquals(360, preview.getHeight());
        assertTrue(Watch.count(preview, 134, 180, 76, 131, Watch.veiled("#FFFBCADD")) > 1000);
        assertTrue(Watch.count(preview, 258, 171, 57, 68, Watch.veiled("#FFFBCADD")) > 20);
        assertTrue(liveFaceShows("#FFFBCADD"));

        // An empty request changes nothing: the result XML is the same as after color_5, and the
        // identity fields still come back.
        Bundle again = Watch.send(service, 0, new Bundle()).getData();
        assertEquals(reply.getString("resultXml"), again.getString("resultXml"));
        assertEquals("BraleLia", again.getString("name"));
        service.onDestroy();
    }

    @Test
    public void backupGetsTheResultFileAndRestoreRecoloursTheFace() {
        BackupAndRestoreService service = Robolectric.setupService(BackupAndRestoreService.class);
        // Before any result file exists, a backup reply has what 1 and no resultXml.
        Message empty = Watch.send(service, 1, new Bundle());
        assertEquals(1, empty.what);
        assertNull(empty.getData().getString("resultXml"));

        String xml = "<settings><setting key=\"color\" value=\"color_11\" /></settings>";
        Bundle restore = new Bundle();
        restore.putString("resultXml", xml);
        // Restore answers what 3 and recolours the live face with color_11; the next backup
        // returns the restored XML unchanged.
        assertEquals(3, Watch.send(service, 3, restore).what);
        assertTrue(liveFaceShows("#FFD92222"));
        Message backup = Watch.send(service, 1, new Bundle());
        assertEquals(1, backup.what);
        assertEquals(xml, backup.getData().getString("resultXml"));
    }
}
