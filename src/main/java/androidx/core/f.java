/*
 * Holds string resource ids for call notification action labels (answer, answer with video,
 * decline, hang up), the incoming, ongoing and screening texts, and the status bar overflow text.
 */
package androidx.core;

public abstract class f {
    public static int call_notification_answer_action = 2131886128;
    public static int call_notification_answer_video_action = 2131886129;
    public static int call_notification_decline_action = 2131886130;
    public static int call_notification_hang_up_action = 2131886131;
    public static int call_notification_incoming_text = 2131886132;
    public static int call_notification_ongoing_text = 2131886133;
    public static int call_notification_screening_text = 2131886134;
    public static int status_bar_notification_info_overflow = 2131886955;
}
