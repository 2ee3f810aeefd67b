/*
 * Holds style ids for compat notification text appearances (base, info, second line, time, title),
 * notification action widgets, and the default CoordinatorLayout widget style.
 */
package androidx.coordinatorlayout;

public abstract class b {
    public static int TextAppearance_Compat_Notification = 2131952187;
    public static int TextAppearance_Compat_Notification_Info = 2131952188;
    public static int TextAppearance_Compat_Notification_Line2 = 2131952190;
    public static int TextAppearance_Compat_Notification_Time = 2131952193;
    public static int TextAppearance_Compat_Notification_Title = 2131952195;
    public static int Widget_Compat_NotificationActionContainer = 2131952548;
    public static int Widget_Compat_NotificationActionText = 2131952549;
    public static int Widget_Support_CoordinatorLayout = 2131952822;
}
