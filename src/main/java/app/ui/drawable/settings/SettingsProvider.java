/*
 * A process-wide singleton that makes one source per SettingType on first request and returns that
 * same source afterwards. Every method is synchronized on the instance, so faces on different
 * threads share one source per type.
 */
package app.ui.drawable.settings;

import android.content.Context;

import java.util.EnumMap;

/**
 * One shared source per type, made on first use with the context a face hands over.
 */
public final class SettingsProvider {
    public static final SettingsProvider instance = new SettingsProvider();
    public Context context;
    public EnumMap<SettingType, Object> sources = new EnumMap<>(SettingType.class);

    public static SettingsProvider getInstance() {
        return instance;
    }

    public synchronized void setContext(Context context) {
        // This affects only sources made after it is called.
        this.context = context;
    }

    public synchronized Object get(SettingType type) {
        Object source = sources.get(type);
        if (source == null) {
            switch (type) {
                case TIME:
                    source = new TimeSettings(context);
                    break;
                case LANGUAGE:
                    source = new LanguageSettings(context);
                    break;
                // Any type other than TIME and LANGUAGE, which means PREVIEW_TIME, gets a
                // PreviewTime.
                default:
                    source = new PreviewTime();
                    break;
            }
            sources.put(type, source);
        }
        return source;
    }

    /**
     * Drops the sources; whoever still holds one keeps it, and the next get makes a new one.
     */
    public synchronized void release() {
        sources.clear();
    }
}
