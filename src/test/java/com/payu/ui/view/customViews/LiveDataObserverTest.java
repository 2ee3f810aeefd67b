/*
 * Posts values to the view model's helper events by index and checks how the activity's
 * CheckoutHelper reacts: a fragment stack pushed and popped, option rows rebuilt, an offer bar and
 * progress dialog, bottom sheets, and a dialog that clears the selected offer. post sets the event
 * and idles the main looper so the observers have run before the asserts. Each test builds its own
 * activity with no API layer.
 */
package com.payu.ui.view.customViews;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.G;
import com.payu.base.models.InternalConfig;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.SelectedOfferInfo;
import com.payu.ui.R;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.models.FragmentModel;
import com.payu.ui.view.activities.CheckoutActivity;
import com.payu.ui.viewmodel.Event;
import com.payu.ui.viewmodel.s;
import java.util.List;
import kotlin.Pair;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LiveDataObserverTest {
    CheckoutActivity act;
    CheckoutHelper helper;
    s vm;

    @Before
    public void setUp() {
        SdkUiInitializer.apiLayer = null;
        act = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        helper = act.getHelper();
        vm = act.getViewModel();
    }

    /**
     * The index chooses the event: 4 pushes a fragment, 1 pops when true, 5 with false clears the
     * current fragment, 0 rebuilds rows, 2 and 3 drive the offer bar, bottom-sheet dialog and
     * progress dialog, 6 dismisses the dialog, 7 shows a bottom sheet.
     */
    void post(int mode, Object v) {
        vm.getHelperEvents().get(mode).setValue(v);
        shadowOf(Looper.getMainLooper()).idle();
    }

    FragmentModel open(String tag) {
        FragmentModel model = new FragmentModel(new G(), tag);
        post(4, model);
        return model;
    }

    /**
     * After index 2 with true, the helper holds a bottom-sheet dialog that is showing.
     */
    Dialog dialog() {
        post(2, new Event<>(true));
        return helper.getBottomSheetDialog();
    }

    @Test
    public void fragmentStack() {
        FragmentModel first = open("first");
        assertEquals("first", first.getFragment().getTag());
        open("second");
        // The current fragment is cleared while both entries stay on the stack.
        post(5, false);
        assertNull(helper.getCurrentFragment());
        assertEquals(2, helper.getFragmentStack().size());
        // False does not pop; true pops the top entry, leaving only first.
        post(1, false);
        assertEquals(2, helper.getFragmentStack().size());
        post(1, true);
        assertEquals(List.of(first), helper.getFragmentStack());
        helper.getFragmentStack().clear();
        // Popping an empty stack throws nothing and leaves it empty.
        post(1, true);
        assertTrue(helper.getFragmentStack().isEmpty());
    }

    @Test
    public void adapterOfferAndProgress() {
        vm.getPaymentOptions().setValue(List.of(new PaymentOption(), new PaymentOption()));
        ViewGroup rows = act.findViewById(R.id.llOptions);
        assertEquals(2, rows.getChildCount());
        // The adapter is emptied first, so the true event on index 0 rebuilds zero rows.
        helper.getAdapter().setItems(List.of());
        post(0, new Event<>(true));
        assertEquals(0, rows.getChildCount());
        post(2, new Event<>(false));
        ViewGroup content = act.findViewById(android.R.id.content);
        // The child count is taken after the false event, so the child at that index is the bar
        // the true event adds.
        int views = content.getChildCount();
        post(2, new Event<>(true));
        TextView bar = (TextView) content.getChildAt(views);
        assertEquals(act.getString(R.string.payu_offer_validated), bar.getText().toString());
        post(3, new Event<>(false));
        post(3, new Event<>(true));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // True shows the progress dialog and null dismisses it.
        post(3, new Event<>(null));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void sheetsAndRestart() {
        // A pair whose first element is 3 opens a bottom sheet of screen type 3 with the helper as
        // its listener.
        post(7, new Pair<>(3, null));
        assertTrue(helper.isBottomSheetShown());
        assertEquals(3, helper.getBottomSheet().screenType);
        assertSame(helper, helper.getBottomSheet().getListener());
        assertTrue(helper.getBottomSheet().isAdded());
        // Back closes the sheet and clears the helper's reference to it.
        act.onBackPressed();
        assertNull(helper.getBottomSheet());
        // A null screen type makes the observer throw.
        assertThrows(NullPointerException.class, () -> post(7, new Pair<>(null, null)));
        Dialog d = dialog();
        assertTrue(d.isShowing());
        ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertFalse(d.isShowing());
        d = dialog();
        InternalConfig.setSelectedOfferInfo(new SelectedOfferInfo());
        // Index 6 with true dismisses the dialog and clears the selected offer.
        post(6, new Event<>(true));
        assertFalse(d.isShowing());
        assertNull(InternalConfig.getSelectedOfferInfo());
    }
}
