/*
 * Holds attribute resource ids for font provider settings and font styling, the lStar attribute,
 * the nested scroll view style, query patterns and shortcut matching.
 */
package androidx.core;

public abstract class a {
    public static int alpha = 2130968627;
    public static int font = 2130969067;
    public static int fontProviderAuthority = 2130969069;
    public static int fontProviderCerts = 2130969070;
    /**
     * fontProviderFallbackQuery and fontProviderSystemFontFamily appear here but not in the
     * coordinatorlayout holder; the names both holders share have identical values.
     */
    public static int fontProviderFallbackQuery = 2130969071;
    public static int fontProviderFetchStrategy = 2130969072;
    public static int fontProviderFetchTimeout = 2130969073;
    public static int fontProviderPackage = 2130969074;
    public static int fontProviderQuery = 2130969075;
    public static int fontProviderSystemFontFamily = 2130969076;
    public static int fontStyle = 2130969077;
    public static int fontVariationSettings = 2130969078;
    public static int fontWeight = 2130969079;
    public static int lStar = 2130969179;
    public static int nestedScrollViewStyle = 2130969401;
    public static int queryPatterns = 2130969489;
    public static int shortcutMatchRequired = 2130969538;
    public static int ttcIndex = 2130969789;
}
