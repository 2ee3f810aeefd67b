/*
 * Handles tile clicks through two constructors, each of which fixes a mode. Mode 0 forwards a
 * saved-card tile click to SavedCardsListAdapter.ViewHolder.handleCardClick. Mode 1 handles a
 * proceed click on a payment-options fragment: it hides the keyboard, updates the payment state
 * for the chosen option and logs tile analytics for the payment mode's type.
 */
package com.payu.ui.model.adapters

import android.view.View

import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentOption
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.view.fragments.PaymentOptionsFragment

class TilesProceedClickListener : View.OnClickListener {
    /**
     * mode is set only by the constructor used, so the casts in onClick line up with the owner and
     * item that constructor stored.
     */
    val mode: Int
    val owner: Any?
    val item: Any?
    val option: PaymentOption?
    val position: Int

    constructor(adapter: SavedCardsListAdapter, position: Int, holder: SavedCardsListAdapter.ViewHolder, option: PaymentOption?) {
        mode = 0
        owner = adapter
        this.position = position
        item = holder
        this.option = option
    }

    constructor(fragment: PaymentOptionsFragment, option: PaymentOption?, paymentMode: PaymentMode?, position: Int) {
        mode = 1
        owner = fragment
        this.position = position
        item = paymentMode
        this.option = option
    }

    override fun onClick(v: View) {
        when (mode) {
            0 -> SavedCardsListAdapter.ViewHolder.handleCardClick(
                owner as SavedCardsListAdapter,
                position,
                item as SavedCardsListAdapter.ViewHolder,
                option,
                v
            )

            else -> {
                val fragment = owner as PaymentOptionsFragment
                ViewUtils.hideSoftKeyboard(fragment.requireActivity())
                val selectedOption = option
                if (selectedOption != null) {
                    // The payment state is updated only when the option and the model built from
                    // it are both non-null; the toolbar is built from the option's additional
                    // charge.
                    val model = Utils.getPaymentModel(selectedOption, null)
                    if (model != null) {
                        SdkUiInitializer.getApiLayer()?.updatePaymentState(
                            model,
                            ViewUtils.getToolbar(fragment.requireContext(), selectedOption.additionalCharge)
                        )
                    }
                }
                val type = (item as PaymentMode).type
                if (type != null) {
                    // Analytics are logged only when both the type and its CTA name are non-null;
                    // the two calls get the same values, with position and the tiles flag in a
                    // different order.
                    val cta = AnalyticsUtils.getCTANameValueForPaymentType(type)
                    if (cta != null) {
                        AnalyticsUtils.logTilesData(fragment.requireContext(), cta, "Tiles Proceed Clicked", fragment.isTilesMode, position)
                        AnalyticsUtils.logTilesDataForKibana(fragment.requireContext(), cta, "Tiles Proceed Clicked", position, fragment.isTilesMode)
                    }
                }
            }
        }
    }
}
