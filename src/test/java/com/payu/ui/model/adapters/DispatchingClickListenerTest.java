/*
 * Tests DispatchingClickListener by clicking views on screens built with helpers inherited from
 * ScreenTestBase. Each test then checks which fragment opened, which VerificationBottomSheet
 * appeared under which tag, what api.calls recorded, and whether the offline snackbar showed.
 * Several tests repeat a tap with the network off through net(false), then use refused() to
 * confirm that api.calls did not grow and the offline message appeared. Tests that look up a
 * fragment by tag call fm().E() after the click and before the lookup.
 */
package com.payu.ui.model.adapters;

import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.*;
import com.payu.base.models.*;
import com.payu.ui.R;
import com.payu.ui.model.adapters.viewholders.*;
import com.payu.ui.view.customViews.*;
import com.payu.ui.view.fragments.*;
import com.payu.ui.view.fragments.olw.*;
import java.util.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchingClickListenerTest extends ScreenTestBase {
    @Test
    public void adapterRowsSelectTheirItem() {
        List<PaymentOption> opts = Arrays.asList(opt(new PaymentOption(), "A"), opt(new PaymentOption(), "B"));
        EmiTenuresAdapter emi = new EmiTenuresAdapter(opts, rec);
        tap(row(emi, 1), opts.get(1));
        assertEquals(1, emi.getSelected());
        assertThrows(ClassCastException.class, () -> new DispatchingClickListener(0, opts, null).onClick(row(emi, 0)));
    }

    static View btn(View v) { return v.findViewById(R.id.btnOptionAction); }

    /**
     * Expects a VerificationBottomSheet tagged with the mode name after the click.
     */
    void verifies(View v, String mode) {
        v.performClick();
        fm().E();
        assertTrue(fm().findFragmentByTag(mode) instanceof VerificationBottomSheet);
    }

    @Test
    public void optionHoldersHandTheirItem() {
        PaymentOption card = opt(new SavedCardOption(), "CARD"), sodexo = opt(new SodexoCardOption(), "SODEXO"), bnpl = opt(new PaymentOption(), "BNPL"),
            nb = opt(new PaymentOption(), "NB"), upi = opt(new PaymentOption(), "UPI");
        // Children 6 to 10 of the options screen hold the modes, quick, recommended and top lists
        // and the clear button used below.
        ViewGroup screen = options(card, sodexo, bnpl, nb, upi, opt(new EMIOption(), "EMI")), modes = (ViewGroup) screen.getChildAt(6),
            quick = (ViewGroup) screen.getChildAt(7), recommended = (ViewGroup) screen.getChildAt(8);
        assertTrue(open(modes.getChildAt(1)) instanceof AmountFragment);
        assertTrue(open(modes.getChildAt(5)) instanceof PaymentFragment);
        pays(quick.getChildAt(0), card);
        pays(quick.getChildAt(1), sodexo);
        // The BNPL and UPI tiles do different things when tapped and when their action button is
        // tapped: for BNPL the tile opens verification and the button pays, for UPI it is the
        // other way round.
        verifies(quick.getChildAt(2), "BNPL");
        pays(btn(quick.getChildAt(2)), bnpl);
        pays(quick.getChildAt(3), nb);
        pays(quick.getChildAt(4), upi);
        verifies(btn(quick.getChildAt(4)), "UPI");
        verifies(recommended.getChildAt(1), "SODEXO");
        assertTrue(open(recommended.getChildAt(0)) instanceof CardDetailsFragment);
        ViewGroup top = (ViewGroup) screen.getChildAt(10);
        // Paying through the top list's radio marks it selected; the button in child 9 then clears
        // that selection.
        View radio = btn(top.getChildAt(0));
        pays(radio, nb);
        assertTrue(radio.isSelected());
        btn(screen.getChildAt(9)).performClick();
        assertFalse(top.getChildAt(0).isSelected());
    }

    @Test
    public void payButtonThrottlesAndNeedsNetwork() {
        SavedCardOption card = new SavedCardOption();
        act.selectOption(card);
        // The clock is advanced 1000 ms before the first tap and again before the offline one, so
        // the click time recorded by the first tap is above 1000.
        SystemClock.sleep(1000);
        InternalConfig.setRemoveOfferIfNeeded(true);
        act.findViewById(R.id.pbLoader).setVisibility(View.VISIBLE);
        // The first pay clears both remove-offer flags and hides the loader.
        pay();
        assertFalse(InternalConfig.getRemoveOfferIfNeeded());
        assertFalse(act.getViewModel().getRemoveOffer());
        assertEquals(View.GONE, act.findViewById(R.id.pbLoader).getVisibility());
        assertTrue(act.getLastClickTime() > 1000);
        pay();
        assertEquals(2, api.calls.size());
        SystemClock.sleep(1000);
        net(false);
        // With the network off, api.calls stays at the two entries from the earlier taps.
        pay();
        refused();
    }

    @Test
    public void sodexoPayLogsThenPays() {
        SodexoCardOption card = (SodexoCardOption) opt(new SodexoCardOption(), "Sodexo");
        act.selectOption(card);
        pay();
        // The event is logged with the card's name before the card is passed to the api.
        assertEquals("Sodexo", lastEvent().optString("data"));
        assertSame(card, api.calls.get(0));
        net(false);
        pay();
        refused();
    }

    @Test
    public void verificationSheetButtons() {
        PaymentOption upi = opt(new PaymentOption(), "UPI");
        ViewGroup tiles = options(upi);
        var f = (ClickHandlingFragment) act.getHelper().getCurrentFragment();
        ((ViewGroup) tiles.getChildAt(1)).getChildAt(0).performClick();
        fm().E();
        VerificationBottomSheet sheet = (VerificationBottomSheet) fm().findFragmentByTag("UPI");
        View root = sheet.getRootView();
        net(false);
        // Offline, the sheet action only shows the offline snackbar.
        click(root, R.id.btnSheetAction);
        assertEquals(offline(), snack());
        assertTrue(api.calls.isEmpty());
        net(true);
        click(root, R.id.btnSheetAction);
        // Online, the sheet hides its secondary view and close icon and shows a progress bar
        // tinted 0xFFFF0000.
        assertEquals(View.GONE, sheet.getSecondaryView().getVisibility());
        assertEquals(View.GONE, sheet.getCloseIcon().getVisibility());
        assertEquals(View.VISIBLE, sheet.getProgressBar().getVisibility());
        assertEquals(0xFFFF0000, sheet.getProgressBar().getIndeterminateTintList().getDefaultColor());
        // Tapping the message of a second sheet tagged "v" records that view's id on the fragment,
        // and the first sheet is no longer added.
        show(sheet, "v").getRootView().findViewById(R.id.tvSheetMessage).performClick();
        fm().E();
        assertEquals(R.id.tvSheetMessage, f.getLastClickedViewId());
        assertFalse(sheet.isAdded());
        // A new sheet that was never shown makes kind 20 fail with a NullPointerException.
        assertThrows(NullPointerException.class, () -> new DispatchingClickListener(20, new VerificationBottomSheet(), null).onClick(root));
    }

    /**
     * Expects api.calls to hold two entries and the snackbar to show the offline message.
     */
    void refused() {
        assertEquals(2, api.calls.size());
        assertEquals(offline(), snack());
    }

    /**
     * Sets the network before tapping the delete sheet's action, so the same helper covers both
     * outcomes.
     */
    void confirm(boolean online) {
        fm().E();
        net(online);
        click(fm().findFragmentByTag("deleteSheet").getView(), R.id.btnSheetAction);
        fm().E();
    }

    @Test
    public void savedOptionDeleteConfirmed() {
        // The stored mobile number "98" is copied onto the option when the delete is confirmed.
        act.getSharedPreferences("payu_global_vault", 0).edit().putString("mobileNumber", "98").commit();
        PaymentOption o = new PaymentOption();
        SavedOptionsFragment f = open(options(o).getChildAt(0));
        ViewGroup list = (ViewGroup) f.getView();
        list.getChildAt(0).performClick();
        confirm(true);
        assertEquals(Arrays.asList(o, f.getViewModel()), api.calls);
        assertEquals("98", o.getPhoneNumber());
        assertNull(fm().findFragmentByTag("deleteSheet"));
        list.getChildAt(0).performClick();
        // With the network off, confirming records nothing more and the sheet is still dismissed.
        confirm(false);
        refused();
        assertNull(fm().findFragmentByTag("deleteSheet"));
        // An empty option list with loading false leaves the list with no rows.
        f.getViewModel().setOptions(List.of());
        f.getViewModel().getLoading().setValue(false);
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void loadBalanceProceed() {
        PaymentOption o = opt(new PaymentOption(), "WALLET");
        LoadBalanceFragment f = open(open(((ViewGroup) options(o).getChildAt(1)).getChildAt(0)).getView());
        View v = f.getView();
        ((ViewGroup) v.findViewById(R.id.llAmounts)).getChildAt(0).performClick();
        click(v, R.id.btnProceed);
        JSONObject e = lastEvent();
        assertEquals("olw_load_balance_proceed_clicked", e.optString("event"));
        assertEquals("{\"wallet_name\":\"WALLET\"}", e.optJSONObject("data").toString());
        assertEquals("500.0", o.getLoadAmount());
        assertTrue(api.calls.isEmpty());
        fm().E();
        click(fm().findFragmentByTag("mPin").getView(), R.id.btnSheetAction);
        assertTrue(o.isMPinSet());
        assertSame(o, api.calls.get(0));
        click(v, R.id.btnProceed);
        // A second proceed adds another api entry, checked at index 2.
        assertSame(o, api.calls.get(2));
    }

    @Test
    public void savedCardDeleteConfirmed() {
        SavedCardOption card = new SavedCardOption();
        SavedCardsFragment f = open(options(card).getChildAt(0));
        ViewGroup list = (ViewGroup) f.getView();
        list.getChildAt(0).performClick();
        assertTrue(list.getChildAt(0).isSelected());
        // The row's action button makes the tapped card the view model's selected card.
        click(list.getChildAt(0), R.id.btnOptionAction);
        assertSame(card, f.getCardsViewModel().getSelectedCard());
        confirm(true);
        // Confirming online sets loading to true and passes the card and view model to the api,
        // but leaves the sheet in place.
        assertEquals(Boolean.TRUE, f.getCardsViewModel().getLoading().getValue());
        assertEquals(Arrays.asList(card, f.getCardsViewModel()), api.calls);
        assertNotNull(fm().findFragmentByTag("deleteSheet"));
        confirm(false);
        refused();
        assertNull(fm().findFragmentByTag("deleteSheet"));
        // Kind 25 on a fresh fragment is expected to complete this click without throwing.
        new DispatchingClickListener(25, new SavedCardsFragment(), null).onClick(list);
    }
}
