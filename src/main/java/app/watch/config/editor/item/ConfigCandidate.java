/*
 * Holds one id. The editor reads it through getId and writes it as a setting's value when a
 * candidate is chosen.
 */
package app.watch.config.editor.item;

/**
 * One value a config item can take.
 */
public class ConfigCandidate {
    public String id;

    public ConfigCandidate(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
