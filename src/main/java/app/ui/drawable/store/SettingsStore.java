/*
 * Loads and keeps one face's setting values. The asset supplies defaults and the allowed
 * candidates, and the chosen values then come from either a Bundle or the result file. putString
 * accepts only listed candidates, so unknown keys and bad saved values are skipped and the
 * defaults stay. A store marked persistent joins a static list: save writes all its values to the
 * result file, and reload then makes every listed store reread its own file and tell its listeners
 * which keys changed. load must run before the getters, and setPersistent(true) before save has
 * any effect.
 */
package app.ui.drawable.store;

import android.content.Context;
import android.os.Bundle;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import app.ui.drawable.util.Logger;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A face's settings. The settings file is an asset that gives each setting's key, default value
 * and candidates in order:
 * <pre>
 * &lt;settings&gt;
 *     &lt;setting key="color" value="color_49"&gt;
 *         &lt;candidate value="color_1" /&gt; ...
 *     &lt;/setting&gt;
 * &lt;/settings&gt;
 * </pre>
 * The chosen values live in the result file, in the app's files dir, in the same form without
 * candidates. A store made from a Bundle reads its values from there and never writes.
 */
public class SettingsStore {
    public interface SettingsListener {
        void applySettings(List<String> keys);
    }

    public static final String logTag = "SettingsStore";
    /**
     * The persistent stores of the process, which reload() brings up to date.
     */
    public static final ArrayList<SettingsStore> persistentStores = new ArrayList<>();

    public Context context;
    public String settingsFile;
    public String resultFile = null;
    public Bundle savedSettings = null;
    public boolean persistent = false;
    /**
     * Insertion order follows the asset file. getInt depends on that order, and save writes the
     * keys in it.
     */
    public LinkedHashMap<String, String> values = new LinkedHashMap<>();
    public LinkedHashMap<String, ArrayList<String>> candidates = new LinkedHashMap<>();
    public ArrayList<SettingsListener> listeners = new ArrayList<>();

    public SettingsStore(Context context, String settingsFile, String resultFile) {
        this.context = context;
        this.settingsFile = settingsFile;
        this.resultFile = resultFile;
    }

    public SettingsStore(Context context, String settingsFile, Bundle savedSettings) {
        this.context = context;
        this.settingsFile = settingsFile;
        this.savedSettings = savedSettings;
    }

    /**
     * The defaults from the settings file, then the chosen values over them.
     */
    public void load() throws Exception {
        // Clearing first means a second load drops keys the asset no longer has.
        values.clear();
        candidates.clear();
        try (InputStream in = context.getAssets().open(settingsFile)) {
            parse(in, values, candidates);
        }
        if (savedSettings != null) {
            // Only keys that are settings are looked up in the Bundle, and a value that is not a
            // candidate is rejected, leaving the default.
            for (String key : candidates.keySet()) {
                String value = savedSettings.getString(key);
                if (value != null) {
                    putString(key, value);
                }
            }
        } else {
            // A missing result file gives an empty map, so the defaults stay.
            putAll(readResult());
        }
    }

    public String getString(String key) {
        return values.get(key);
    }

    /**
     * True when the key is a setting and the value one of its candidates.
     */
    public boolean putString(String key, String value) {
        ArrayList<String> list = candidates.get(key);
        if (list == null || !list.contains(value)) {
            Logger.warn(logTag, "not a candidate of [" + key + "]: " + value);
            return false;
        }
        values.put(key, value);
        return true;
    }

    /**
     * The index of the element-th setting's value among its candidates.
     */
    public int getInt(int element) {
        // element is a position in file order. For example with settings color then font, element
        // 1 is font. An index out of range throws IndexOutOfBoundsException.
        String key = new ArrayList<>(candidates.keySet()).get(element);
        // For example with candidates color_1, color_2 and color_49 and the value color_49, this
        // gives 2. It gives -1 when the value is the asset's default and that default is not among
        // its candidates.
        return candidates.get(key).indexOf(values.get(key));
    }

    /**
     * Persistent stores only: writes the result file, then brings every persistent store up to it.
     */
    public void save() {
        if (!persistent) {
            return;
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<settings>\n");
        for (Map.Entry<String, String> entry : values.entrySet()) {
            xml.append("    <setting key=\"").append(entry.getKey()).append("\" value=\"").append(entry.getValue()).append("\" />\n");
        }
        xml.append("</settings>\n");
        // MODE_PRIVATE replaces any earlier result file instead of appending.
        try (FileOutputStream out = context.openFileOutput(resultFile, Context.MODE_PRIVATE)) {
            out.write(xml.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            Logger.warn(logTag, "cannot write " + resultFile + ": " + e);
            return;
        }
        // For this store the file now matches its values, so none of its keys change and its own
        // listeners are not called.
        reload(context);
    }

    public void setPersistent(boolean persistent) {
        this.persistent = persistent;
        synchronized (persistentStores) {
            // Removing before adding keeps a repeated setPersistent(true) from listing the store
            // twice.
            persistentStores.remove(this);
            if (persistent) {
                persistentStores.add(this);
            }
        }
    }

    public void addListener(SettingsListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(SettingsListener listener) {
        listeners.remove(listener);
    }

    /**
     * Every persistent store re-reads its result file and tells its listeners the keys whose
     * value changed.
     */
    public static void reload(Context context) {
        ArrayList<SettingsStore> stores;
        synchronized (persistentStores) {
            // The list is copied under the lock and walked outside it, so a listener may change
            // persistentStores without blocking or breaking the loop.
            stores = new ArrayList<>(persistentStores);
        }
        for (SettingsStore store : stores) {
            LinkedHashMap<String, String> before = new LinkedHashMap<>(store.values);
            store.putAll(store.readResult());
            ArrayList<String> changed = new ArrayList<>();
            for (String key : store.values.keySet()) {
                // A key missing from before compares against null and counts as changed.
                if (!store.values.get(key).equals(before.get(key))) {
                    changed.add(key);
                }
            }
            if (!changed.isEmpty()) {
                // A copy, so that a listener may remove itself while it is told.
                for (SettingsListener listener : new ArrayList<>(store.listeners)) {
                    listener.applySettings(changed);
                }
            }
        }
    }

    public final void putAll(LinkedHashMap<String, String> chosen) {
        for (Map.Entry<String, String> entry : chosen.entrySet()) {
            // Each entry goes through putString, so entries that are not settings or not
            // candidates are logged and skipped.
            putString(entry.getKey(), entry.getValue());
        }
    }

    /**
     * The result file's values; none when there is no such file yet.
     */
    public final LinkedHashMap<String, String> readResult() {
        LinkedHashMap<String, String> chosen = new LinkedHashMap<>();
        try (InputStream in = context.openFileInput(resultFile)) {
            // parse fills chosen as it reads, so if parsing fails partway, the entries read before
            // the failure are still returned.
            parse(in, chosen, null);
        } catch (FileNotFoundException e) {
            Logger.info(logTag, "no " + resultFile + " yet, defaults apply");
        } catch (Exception e) {
            Logger.warn(logTag, "cannot read " + resultFile + ": " + e);
        }
        return chosen;
    }

    public static void parse(InputStream in, Map<String, String> values, Map<String, ArrayList<String>> candidates) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, "utf-8");
        String key = null;
        // Only start tags matter here; text, end tags and the rest are skipped.
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            if (parser.getName().equals("setting")) {
                // key stays set until the next setting tag, so each candidate attaches to the
                // setting that encloses it.
                key = parser.getAttributeValue(null, "key");
                values.put(key, parser.getAttributeValue(null, "value"));
                // When candidates is null, as for the result file, only key and value pairs are
                // collected and candidate tags are ignored.
                if (candidates != null) {
                    candidates.put(key, new ArrayList<>());
                }
            } else if (parser.getName().equals("candidate") && candidates != null && key != null) {
                // A candidate that comes before any setting is ignored. Inside a setting, the list
                // always exists, because the setting tag put it there.
                candidates.get(key).add(parser.getAttributeValue(null, "value"));
            }
        }
    }
}
