/*
 * Merges four support flags into one int by bitwise OR.
 */
package androidx.media3.exoplayer;

public final class f {
    /**
     * Example: 4 | 8 | 0 | 0 gives 12; flags that share bits cannot be told apart afterwards.
     */
    public static int f(int formatSupport, int adaptiveSupport, int tunnelingSupport, int offloadSupport) {
        return formatSupport | adaptiveSupport | tunnelingSupport | offloadSupport;
    }
}
