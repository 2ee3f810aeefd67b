/*
 * Holds color resource ids for the core ripple and secondary text colors, the call notification
 * answer and decline colors, and notification icon tinting.
 */
package androidx.core;

public abstract class b {
    public static int androidx_core_ripple_material_light = 2131099675;
    public static int androidx_core_secondary_text_default_material_light = 2131099676;
    public static int call_notification_answer_color = 2131099693;
    public static int call_notification_decline_color = 2131099694;
    public static int notification_action_color_filter = 2131100298;
    public static int notification_icon_bg_color = 2131100299;
}
