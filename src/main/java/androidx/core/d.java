/*
 * Holds drawable resource ids for call notification icons and notification backgrounds. The answer
 * icons come in normal, low, video and video-low variants, and the decline icons in normal and
 * low. The backgrounds cover normal, low and pressed states.
 */
package androidx.core;

public abstract class d {
    /**
     * Ids run consecutively from ic_call_answer to ic_call_decline_low (2131230947 to 2131230952),
     * while the notification ids skip one value after notification_action_background.
     */
    public static int ic_call_answer = 2131230947;
    public static int ic_call_answer_low = 2131230948;
    public static int ic_call_answer_video = 2131230949;
    public static int ic_call_answer_video_low = 2131230950;
    public static int ic_call_decline = 2131230951;
    public static int ic_call_decline_low = 2131230952;
    public static int notification_action_background = 2131231028;
    public static int notification_bg = 2131231030;
    public static int notification_bg_low = 2131231031;
    public static int notification_bg_low_normal = 2131231032;
    public static int notification_bg_low_pressed = 2131231033;
    public static int notification_bg_normal = 2131231034;
    public static int notification_bg_normal_pressed = 2131231035;
    public static int notification_icon_background = 2131231036;
    public static int notification_oversize_large_icon_bg = 2131231037;
    public static int notification_template_icon_bg = 2131231038;
    public static int notification_template_icon_low_bg = 2131231039;
    public static int notification_tile_bg = 2131231040;
    public static int notify_panel_notification_icon_bg = 2131231041;
}
