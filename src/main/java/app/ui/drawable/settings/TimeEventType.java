/*
 * Keys for source values; LANGUAGE_COUNTRY_CODE actually carries the hash of the locale id.
 */
package app.ui.drawable.settings;

/**
 * The values a time or language source reports when they change.
 */
public enum TimeEventType {
    HOUR_0_23,
    MINUTE,
    DAY,
    YEAR_MONTH_DAY,
    TIMEZONE_PATH,
    IS_24HOUR_MODE,
    LANGUAGE_COUNTRY_CODE
}
