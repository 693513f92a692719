/*
 * Holds a set of named string values with one selected key, and tells registered listeners when
 * the selection changes to another known key. Each listener gets the source id and the new and old
 * values. DayComplication matches that id against its own source to take the new value as its date
 * colour.
 */
package app.bralelia.view;

import android.content.Context;
import android.util.Pair;

import app.ui.drawable.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;

public class NotificationSource {
    /**
     * Static, so it is shared by all sources and counts every source built.
     */
    public static int nextId = 0;
    public String id;
    public HashMap<String, String> values;
    public String selectedKey;
    public ArrayList<SourceListener> listeners = new ArrayList<>();

    public static class SourceBuilder {
        public Context context;
        public HashMap<String, String> values = new HashMap<>();
        public String selectedKey;

        /**
         * If the same key appears twice, the later pair wins, because each pair is put into the
         * map in order.
         */
        public SourceBuilder(Context context, String selectedKey, Pair<String, String>... values) {
            this.context = context;
            this.selectedKey = selectedKey;
            for (Pair<String, String> pair : values) {
                this.values.put(pair.first, pair.second);
            }
        }

        public NotificationSource build() {
            return new NotificationSource(this);
        }
    }

    public interface SourceListener {
        void onValueChanged(String id, String newValue, String oldValue);
    }

    public NotificationSource(SourceBuilder builder) {
        this.values = builder.values;
        this.selectedKey = builder.selectedKey;
        // Unique id from the creation time plus a running counter.
        // The counter is added numerically to the millisecond time, not appended. Time 1000 with
        // counter 2 gives "noti_1002".
        this.id = "noti_" + (System.currentTimeMillis() + nextId);
        nextId++;
    }

    public void addListener(SourceListener listener) {
        // A listener already in the list is not added again, so it gets each notification once.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public void removeListener(SourceListener listener) {
        if (this.listeners.contains(listener)) {
            this.listeners.remove(listener);
        }
    }

    /**
     * An unknown key falls back to the selected key's value, which is null if that key is absent
     * too.
     */
    public String getValue(String key) {
        if (this.values.containsKey(key)) {
            return this.values.get(key);
        }
        Logger.warn("BraleLiaNotification", "key[" + key + "] not found!! use default " + "key[" + this.selectedKey + "]!!");
        return this.values.get(this.selectedKey);
    }

    public String getId() {
        return this.id;
    }

    /**
     * Returns the map this source uses itself, so changes to it change the values seen by getValue
     * and select.
     */
    public HashMap<String, String> getValues() {
        return this.values;
    }

    /**
     * Listeners are called in the order they were added.
     */
    public final void notifyListeners(String newValue, String oldValue) {
        for (SourceListener listener : this.listeners) {
            listener.onValueChanged(this.id, newValue, oldValue);
        }
    }

    public void select(String key) {
        // Re-selecting the current key does nothing and notifies no one. oldValue is null if the
        // current key has no entry.
        if (!this.selectedKey.equals(key)) {
            String oldValue = this.values.get(this.selectedKey);
            if (this.values.containsKey(key)) {
                String newValue = this.values.get(key);
                this.selectedKey = key;
                notifyListeners(newValue, oldValue);
                return;
            }
            // An unknown key leaves the selection unchanged and notifies nobody.
            Logger.warn("BraleLiaNotification", "selected[" + key + "] not found!! " + "ignored!!");
        }
    }
}
