/*
 * Two-method interface; each method takes an n menu.
 */
package androidx.appcompat.view.menu;

public interface z {
    void a(n menu, boolean allMenusAreClosing);

    boolean q(n menu);
}
