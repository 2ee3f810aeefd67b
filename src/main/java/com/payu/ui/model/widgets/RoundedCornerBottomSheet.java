/*
 * A fragment whose content comes from an optional BottomSheetManager and whose removal reports its
 * screenType to a listener, if one is set. newInstance with a manager builds on the plain
 * overload. show and both dismiss calls each build a new transaction on a fragment manager: show
 * uses the one passed in, and the dismiss calls use the sheet's own.
 */
package com.payu.ui.model.widgets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.G;
import androidx.fragment.app.a;
import com.payu.ui.model.managers.BottomSheetManager;

// A sheet added over android.R.id.content; its content comes from the manager.
public class RoundedCornerBottomSheet extends G {
    public int screenType;
    private BottomSheetManager manager;
    private Listener listener;

    public interface Listener {
        void onBottomSheetDismissed(int screenType);
    }

    public static RoundedCornerBottomSheet newInstance(int screenType) {
        RoundedCornerBottomSheet sheet = new RoundedCornerBottomSheet();
        // screenType is the value the listener later receives when the sheet is removed.
        sheet.screenType = screenType;
        return sheet;
    }

    public static RoundedCornerBottomSheet newInstance(int screenType, BottomSheetManager manager) {
        RoundedCornerBottomSheet sheet = newInstance(screenType);
        sheet.manager = manager;
        return sheet;
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        // With no manager, or when createView returns null as the base BottomSheetManager does, an
        // empty FrameLayout is used as the content.
        View content = manager != null ? manager.createView(this, container) : null;
        return content != null ? content : new FrameLayout(inflater.getContext());
    }

    public void show(FragmentManager fm, String tag) {
        a transaction = new a(fm);
        transaction.d(android.R.id.content, this, tag, 1);
        transaction.g(false);
    }

    public void dismiss() {
        // The same removal as dismissAllowingStateLoss, differing only in the flag passed to the
        // transaction's g call.
        remove(false);
    }

    public void dismissAllowingStateLoss() {
        remove(true);
    }

    private void remove(boolean allowStateLoss) {
        FragmentManager fm = getFragmentManager();
        // With no fragment manager no transaction is built, but the listener below is still told
        // that the sheet was dismissed.
        if (fm != null) {
            a transaction = new a(fm);
            transaction.i(this);
            transaction.g(allowStateLoss);
        }
        if (listener != null) listener.onBottomSheetDismissed(screenType);
    }
}
