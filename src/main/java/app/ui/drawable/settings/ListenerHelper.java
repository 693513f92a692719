/*
 * Connects value sources to system broadcasts. register and unregister forward to follow and
 * unfollow only in NORMAL mode, so both calls must be made with the same mode to stay balanced. A
 * Source counts its followers: the first follow snapshots its values and registers it as a
 * receiver, and the last unfollow unregisters it. Each broadcast rereads the values and fires
 * every type whose value changed to that type's listeners.
 */
package app.ui.drawable.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.ui.drawable.mode.WatchfaceMode;

import java.util.ArrayList;
import java.util.EnumMap;

/**
 * Joins a source to the system. Only a live face (NORMAL mode) follows the system's broadcasts;
 * editors and companions draw fixed values.
 */
public final class ListenerHelper {
    public static void register(Source source, WatchfaceMode mode) {
        if (mode == WatchfaceMode.NORMAL) {
            source.follow();
        }
    }

    public static void unregister(Source source, WatchfaceMode mode) {
        if (mode == WatchfaceMode.NORMAL) {
            source.unfollow();
        }
    }

    /**
     * A source of values that follows some system broadcasts while registered (counted, so the
     * last unregister stops it) and tells each listener of the types whose value changed.
     */
    public abstract static class Source extends BroadcastReceiver {
        public Context context;
        /**
         * How many follow calls are still open; the receiver is registered exactly while this is
         * above zero.
         */
        public int followers = 0;
        /**
         * Stays null until the first follow, then holds the values from the last read.
         */
        public EnumMap<TimeEventType, Integer> values = null;
        public EnumMap<TimeEventType, ArrayList<TimeListener>> listeners = new EnumMap<>(TimeEventType.class);

        public Source(Context context) {
            this.context = context;
        }

        public abstract IntentFilter getFilter();

        /**
         * The current value of each type this source reports.
         */
        public abstract EnumMap<TimeEventType, Integer> readValues();

        public void addListener(TimeEventType type, TimeListener listener) {
            ArrayList<TimeListener> list = listeners.get(type);
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(type, list);
            }
            // Adding the same listener twice for one type is ignored.
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }

        public void removeListener(TimeEventType type, TimeListener listener) {
            ArrayList<TimeListener> list = listeners.get(type);
            if (list != null) {
                list.remove(listener);
            }
        }

        public final void follow() {
            // Only the move from 0 to 1 reads and registers. For example, when two faces follow,
            // the count is 2, and after one unfollows the receiver stays registered with a count
            // of 1.
            if (followers++ == 0) {
                values = readValues();
                context.registerReceiver(this, getFilter());
            }
        }

        public final void unfollow() {
            // The guard keeps the count from going below zero, so an unmatched unfollow does
            // nothing.
            if (followers > 0 && --followers == 0) {
                context.unregisterReceiver(this);
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // old holds the values from follow or from the previous broadcast.
            EnumMap<TimeEventType, Integer> old = values;
            values = readValues();
            for (TimeEventType type : values.keySet()) {
                // A type missing from old compares against null and so always fires. For example,
                // when the minute goes from 7 to 8 while the hour stays the same, only MINUTE
                // fires.
                if (!values.get(type).equals(old.get(type))) {
                    fire(type, values.get(type));
                }
            }
        }

        public final void fire(TimeEventType type, int value) {
            ArrayList<TimeListener> list = listeners.get(type);
            if (list == null) {
                return;
            }
            // A copy, so that a listener may remove itself while it is told.
            for (TimeListener listener : new ArrayList<>(list)) {
                // Each listener gets its own new event objects.
                listener.onTimeEvent(new TimeChangeEvent(type), new TimeValueEvent(value));
            }
        }
    }
}
