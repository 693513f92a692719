/*
 * Callers change settings one key at a time through setSetting, then end the edit with either
 * onSave or onReset.
 */
package app.ui.drawable.ui;

import app.ui.drawable.store.SettingsStore;

/**
 * What an editor or companion changes on a face: its settings, saved or reset as a whole.
 */
public interface SettingsHost {
    SettingsStore getSettings();

    void setSetting(String key, String value);

    void onSave();

    void onReset();

    int getIntValue(int element);
}
