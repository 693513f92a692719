/*
 * Keys for SettingsProvider's sources: TimeSettings, LanguageSettings and PreviewTime.
 */
package app.ui.drawable.settings;

/**
 * The shared sources that SettingsProvider hands out.
 */
public enum SettingType {
    TIME,
    LANGUAGE,
    PREVIEW_TIME
}
