/*
 * Holds attribute resource ids for the coordinator layout: child anchoring, anchor gravity,
 * behavior, inset edges and keylines, plus font provider and font attributes and the status bar
 * background.
 */
package androidx.coordinatorlayout;

public abstract class a {
    /**
     * alpha, the font ids and ttcIndex have the same values as the same-named fields in
     * androidx.core.a, so both holders point to the same attributes.
     */
    public static int alpha = 2130968627;
    public static int coordinatorLayoutStyle = 2130968890;
    public static int font = 2130969067;
    public static int fontProviderAuthority = 2130969069;
    public static int fontProviderCerts = 2130969070;
    public static int fontProviderFetchStrategy = 2130969072;
    public static int fontProviderFetchTimeout = 2130969073;
    public static int fontProviderPackage = 2130969074;
    public static int fontProviderQuery = 2130969075;
    public static int fontStyle = 2130969077;
    public static int fontVariationSettings = 2130969078;
    public static int fontWeight = 2130969079;
    public static int keylines = 2130969178;
    public static int layout_anchor = 2130969193;
    public static int layout_anchorGravity = 2130969194;
    public static int layout_behavior = 2130969195;
    public static int layout_dodgeInsetEdges = 2130969244;
    public static int layout_insetEdge = 2130969254;
    public static int layout_keyline = 2130969255;
    public static int statusBarBackground = 2130969593;
    public static int ttcIndex = 2130969789;
}
