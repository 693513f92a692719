package com.samsung.watchface.stylizer.stylize;

/**
 * Stand-in for the watch's editor styling library: how an editor shows a config item, as an
 * effect over a drawable.
 */
public class EffectItem {
    public enum EffectType {
        EFFECT_NONE,
        EFFECT_GETTING_DARKER
    }

    /**
     * Which part the effect is for; -1 for the whole item.
     */
    public final int target;
    public final EffectType type;
    public final int drawable;

    public EffectItem(int target, EffectType type, int drawable) {
        this.target = target;
        this.type = type;
        this.drawable = drawable;
    }
}
