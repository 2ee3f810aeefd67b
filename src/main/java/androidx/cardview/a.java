/*
 * Lists integer attribute resource ids for CardView background color, corner radius, elevation,
 * padding options and view style, kept as mutable statics.
 */
package androidx.cardview;

public abstract class a {
    public static int cardBackgroundColor = 2130968734;
    public static int cardCornerRadius = 2130968735;
    public static int cardElevation = 2130968736;
    public static int cardMaxElevation = 2130968738;
    public static int cardPreventCornerOverlap = 2130968739;
    public static int cardUseCompatPadding = 2130968740;
    public static int cardViewStyle = 2130968741;
    /**
     * The padding ids are not contiguous: contentPaddingLeft skips one value after
     * contentPaddingBottom, so one id cannot be derived from another by offset.
     */
    public static int contentPadding = 2130968880;
    public static int contentPaddingBottom = 2130968881;
    public static int contentPaddingLeft = 2130968883;
    public static int contentPaddingRight = 2130968884;
    public static int contentPaddingTop = 2130968886;
}
