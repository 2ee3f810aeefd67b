/*
 * Holds style resource ids for the base, default, dark and light CardView styles.
 */
package androidx.cardview;

public abstract class c {
    public static int Base_CardView = 2131951634;
    public static int CardView = 2131951896;
    public static int CardView_Dark = 2131951897;
    public static int CardView_Light = 2131951898;
}
