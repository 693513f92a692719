/*
 * Holds thirteen named int constants and nothing else. Each name and value also appears unchanged
 * in WidgetDrawable, so either class gives the same number.
 */
package app.res.drawable;

public final class Drawable {
    /**
     * Values ascend, jumping from 0x7f0800bb to 0x7f0800f2. These are compile-time constants that
     * the compiler copies into callers, so edits need those callers recompiled.
     */
    public static final int abc_vector_test = 0x7f0800bb;
    public static final int notification_action_background = 0x7f0800f2;
    public static final int notification_bg = 0x7f0800f3;
    public static final int notification_bg_low = 0x7f0800f4;
    public static final int notification_bg_low_normal = 0x7f0800f5;
    public static final int notification_bg_low_pressed = 0x7f0800f6;
    public static final int notification_bg_normal = 0x7f0800f7;
    public static final int notification_bg_normal_pressed = 0x7f0800f8;
    public static final int notification_icon_background = 0x7f0800f9;
    public static final int notification_template_icon_bg = 0x7f0800fa;
    public static final int notification_template_icon_low_bg = 0x7f0800fb;
    public static final int notification_tile_bg = 0x7f0800fc;
    public static final int notify_panel_notification_icon_bg = 0x7f0800fd;
}
