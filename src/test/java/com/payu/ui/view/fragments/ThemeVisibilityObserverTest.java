package com.payu.ui.view.fragments;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import com.payu.ui.R;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.models.FragmentModel;
import com.payu.ui.view.activities.CheckoutActivity;
import com.payu.ui.view.activities.CheckoutClickListenerTest;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeVisibilityObserverTest {
    CheckoutActivity act;
    CardDetailsFragment f;

    @Before
    public void setUp() {
        SdkUiInitializer.apiLayer = new CheckoutClickListenerTest.Api();
        act = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        f = new CardDetailsFragment();
        act.getViewModel().getHelperEvents().get(4).setValue(new FragmentModel(f, "card"));
    }

    void post(int i, boolean v) { f.getCardViewModel().getThemeStreams().get(i).setValue(v); }

    int stroke() { return shadowOf((GradientDrawable) f.getInputLayout().getBackground()).getStrokeColor(); }

    @Test
    public void strokeAndHint() {
        post(0, true);
        assertEquals(act.getColor(R.color.one_payu_colorPrimary), stroke());
        assertEquals(View.GONE, f.getHintView().getVisibility());
        post(0, false);
        assertEquals(Color.LTGRAY, stroke());
        assertEquals(View.GONE, f.getHintView().getVisibility());
        SdkUiInitializer.apiLayer.getConfig().setPrimaryColor("#FF0000");
        post(0, true);
        assertEquals(Color.RED, stroke());
    }

    @Test
    public void alternateViews() {
        post(1, true);
        assertEquals(View.VISIBLE, f.getAlternateLayout().getVisibility() | f.getAlternateLabelView().getVisibility() | f.getAlternateIconView().getVisibility());
        assertEquals(View.GONE, f.getCardInputView().getVisibility() & f.getDefaultLabelView().getVisibility());
        post(1, false);
        assertEquals(View.GONE, f.getAlternateLayout().getVisibility() & f.getAlternateLabelView().getVisibility() & f.getAlternateIconView().getVisibility());
        assertEquals(View.GONE, f.getCardInputView().getVisibility());
    }
}
