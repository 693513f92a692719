/*
 * Checks a SettingsStore that reads a settings file with defaults and writes a result file. Two
 * persistent stores on the same files share saved values, and a listener hears only the keys that
 * changed. persistentStore builds each store in the order the test relies on: persistent mode
 * first, then a listener that records each list of changed keys, then load. A store built from a
 * Bundle of saved settings reads from that Bundle and never writes the result file.
 */
package app.ui.drawable.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {
    public static final String SETTINGS = "com.samsung.android.watch.watchface.bralelia.BraleLiaWatchFaceService_settings.xml";
    public static final String RESULT = "com.samsung.android.watch.watchface.bralelia.BraleLiaWatchFaceService_result.xml";
    public final Context context = RuntimeEnvironment.getApplication();

    public SettingsStore persistentStore(List<List<String>> heard) throws Exception {
        SettingsStore store = new SettingsStore(context, SETTINGS, RESULT);
        store.setPersistent(true);
        store.addListener(heard::add);
        store.load();
        return store;
    }

    @Test
    public void defaultsUntilSavedThenReloadTellsOnlyChangedKeys() throws Exception {
        ArrayList<List<String>> heardA = new ArrayList<>();
        ArrayList<List<String>> heardB = new ArrayList<>();
        SettingsStore a = persistentStore(heardA);
        SettingsStore b = persistentStore(heardB);
        // Before any save, the store gives the default color_49, whose index is 48; after
        // color_52, the index is 51.
        assertEquals("color_49", a.getString("color"));
        assertEquals(48, a.getInt(0));

        // The test expects putString to return true only for a value it accepts. color_99 is
        // refused for color, and any value for the unknown key size is refused.
        assertTrue(a.putString("color", "color_52"));
        assertFalse(a.putString("color", "color_99"));
        assertFalse(a.putString("size", "color_1"));
        assertEquals(51, a.getInt(0));
        // Saving tells the other store, b, which key changed, while a, which made the change,
        // hears nothing; a second save with nothing new tells no one.
        a.save();
        assertEquals(Arrays.asList(Arrays.asList("color")), heardB);
        assertEquals(Arrays.asList(), heardA);
        assertEquals("color_52", b.getString("color"));
        a.save();
        assertEquals(1, heardB.size());
        a.setPersistent(false);
        b.setPersistent(false);
    }

    @Test
    public void aStoreOfSavedSettingsNeverWrites() throws Exception {
        Bundle saved = new Bundle();
        saved.putString("color", "color_5");
        // With a Bundle in place of a result file name, save leaves no result file on disk.
        SettingsStore store = new SettingsStore(context, SETTINGS, saved);
        store.load();
        assertEquals("color_5", store.getString("color"));
        store.putString("color", "color_6");
        store.save();
        assertFalse(new File(context.getFilesDir(), RESULT).exists());
    }
}
