/*
 * Pairs a face with its canvas size and the names a companion needs: the settings and result file
 * names, the package and the service class. ConfigBuilder fills one instance, and any field that
 * is never set stays null.
 */
package app.ui.drawable;

import android.util.Size;

/**
 * A face and what a companion needs to know of it.
 */
public class WatchfaceConfig {
    public Watchface watchface;
    public Size canvasSize;
    public String name;
    public String settingsFileName;
    public String resultFileName;
    public String packageName;
    public String serviceClassName;

    public static class ConfigBuilder {
        /**
         * build returns this same object rather than a copy, so a setter called after build still
         * changes a config that was already handed out.
         */
        public WatchfaceConfig config = new WatchfaceConfig();

        /**
         * The face and its canvas size are required up front; every other field is optional.
         */
        public ConfigBuilder(Watchface watchface, Size canvasSize) {
            config.watchface = watchface;
            config.canvasSize = canvasSize;
        }

        public ConfigBuilder setName(String name) {
            config.name = name;
            return this;
        }

        public ConfigBuilder setSettingsFileName(String settingsFileName) {
            config.settingsFileName = settingsFileName;
            return this;
        }

        public ConfigBuilder setResultFileName(String resultFileName) {
            config.resultFileName = resultFileName;
            return this;
        }

        public ConfigBuilder setPackageName(String packageName) {
            config.packageName = packageName;
            return this;
        }

        public ConfigBuilder setServiceClassName(String serviceClassName) {
            config.serviceClassName = serviceClassName;
            return this;
        }

        public WatchfaceConfig build() {
            return config;
        }
    }

    public Watchface getWatchface() {
        return watchface;
    }

    public Size getCanvasSize() {
        return canvasSize;
    }

    public String getName() {
        return name;
    }

    public String getSettingsFileName() {
        return settingsFileName;
    }

    public String getResultFileName() {
        return resultFileName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getServiceClassName() {
        return serviceClassName;
    }
}
