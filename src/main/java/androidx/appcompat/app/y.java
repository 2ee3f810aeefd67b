/*
 * Forwards every Window.Callback method to the wrapped callback a, passing the same arguments and
 * returning its result unchanged; it adds no handling of its own, so behaviour is exactly that of
 * a until a subclass overrides a method.
 */
package androidx.appcompat.app;

import android.view.*;
import android.view.accessibility.AccessibilityEvent;

/* The window callback of the app-compat delegate: hands every call on to the window's own callback a. */
public class y implements Window.Callback {
    /**
     * Must not be null: every method dereferences it unchecked and would throw
     * NullPointerException on the first event.
     */
    public final Window.Callback a;

    public y(Window.Callback wrapped) {
        this.a = wrapped;
    }

    /**
     * Key, touch, trackball and generic-motion dispatch return a's verdict, so true from a marks
     * the event as consumed.
     */
    public boolean dispatchKeyEvent(KeyEvent e) { return a.dispatchKeyEvent(e); }
    public boolean dispatchKeyShortcutEvent(KeyEvent e) { return a.dispatchKeyShortcutEvent(e); }
    public boolean dispatchTouchEvent(MotionEvent e) { return a.dispatchTouchEvent(e); }
    public boolean dispatchTrackballEvent(MotionEvent e) { return a.dispatchTrackballEvent(e); }
    public boolean dispatchGenericMotionEvent(MotionEvent e) { return a.dispatchGenericMotionEvent(e); }
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent e) { return a.dispatchPopulateAccessibilityEvent(e); }
    public View onCreatePanelView(int featureId) { return a.onCreatePanelView(featureId); }
    /**
     * Menu creation and preparation pass the feature id and menu through and return a's answer
     * unchanged, so a false still reaches the caller.
     */
    public boolean onCreatePanelMenu(int featureId, Menu menu) { return a.onCreatePanelMenu(featureId, menu); }
    public boolean onPreparePanel(int featureId, View view, Menu menu) { return a.onPreparePanel(featureId, view, menu); }
    public boolean onMenuOpened(int featureId, Menu menu) { return a.onMenuOpened(featureId, menu); }
    public boolean onMenuItemSelected(int featureId, MenuItem item) { return a.onMenuItemSelected(featureId, item); }
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) { a.onWindowAttributesChanged(attrs); }
    public void onContentChanged() { a.onContentChanged(); }
    public void onWindowFocusChanged(boolean hasFocus) { a.onWindowFocusChanged(hasFocus); }
    public void onAttachedToWindow() { a.onAttachedToWindow(); }
    public void onDetachedFromWindow() { a.onDetachedFromWindow(); }
    public void onPanelClosed(int featureId, Menu menu) { a.onPanelClosed(featureId, menu); }
    public boolean onSearchRequested() { return a.onSearchRequested(); }
    public boolean onSearchRequested(SearchEvent e) { return a.onSearchRequested(e); }
    /**
     * Both action-mode overloads forward to the matching overload of a, keeping the type argument
     * in the second.
     */
    public ActionMode onWindowStartingActionMode(ActionMode.Callback c) { return a.onWindowStartingActionMode(c); }
    public ActionMode onWindowStartingActionMode(ActionMode.Callback c, int type) { return a.onWindowStartingActionMode(c, type); }
    public void onActionModeStarted(ActionMode mode) { a.onActionModeStarted(mode); }
    public void onActionModeFinished(ActionMode mode) { a.onActionModeFinished(mode); }
}
