/*
 * Named constants, each holding a label string that toString returns; with no equals override, two
 * instances with the same label stay distinct.
 */
package androidx.camera.video;

/* Video quality. */
public final class g {
    public static final g e_2 = new g("SD");
    public static final g f = new g("HD");
    public static final g g = new g("FHD");
    public static final g h = new g("UHD");
    public static final g i = new g("LOWEST");
    public static final g j = new g("HIGHEST");
    public final String a;

    public g(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return this.a;
    }
}
