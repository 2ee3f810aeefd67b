/*
 * Back-press callback; CheckoutActivity runs the top fragment's one and then pops it.
 */
package com.payu.ui.model.listeners;

public interface HandleBackPress {
    void onBackPressed();
}
