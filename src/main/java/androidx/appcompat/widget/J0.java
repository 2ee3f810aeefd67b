package androidx.appcompat.widget;

/* Popup holding the drop-down list c_2 (null while not shown). */
public class J0 {
    public z0 c_2;
}
