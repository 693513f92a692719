/*
 * A source that reports the device locale as a single value and rereads it on every locale-change
 * broadcast.
 */
package app.ui.drawable.settings;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.EnumMap;
import java.util.Locale;

/**
 * The device language, followed through ACTION_LOCALE_CHANGED.
 */
public class LanguageSettings extends ListenerHelper.Source {
    public LanguageSettings(Context context) {
        super(context);
    }

    public String getCountryCode() {
        // The country part of the default locale, for example "JP" for ja_JP; it is empty when the
        // locale has no country.
        return Locale.getDefault().getCountry();
    }

    /**
     * In ICU's form, such as "ja_JP".
     */
    public String getLocaleId() {
        return Locale.getDefault().toString();
    }

    @Override
    public IntentFilter getFilter() {
        return new IntentFilter(Intent.ACTION_LOCALE_CHANGED);
    }

    @Override
    public EnumMap<TimeEventType, Integer> readValues() {
        EnumMap<TimeEventType, Integer> values = new EnumMap<>(TimeEventType.class);
        // The hash of the locale id stands for the language, so a locale change shows up as a
        // different number. Two ids with equal hashes would not be seen as a change.
        values.put(TimeEventType.LANGUAGE_COUNTRY_CODE, getLocaleId().hashCode());
        return values;
    }
}
