/*
 * Switches between two visual states of the card details fragment from Boolean live data. A
 * switchId of 0 toggles the input layout's stroke color and hint, and any other id swaps the
 * alternate views with the default card input. A null or non-Boolean value fails the cast with an
 * exception.
 */
package com.payu.ui.view.fragments

import android.view.View
import androidx.lifecycle.Observer
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.ViewUtils

/**
 * Updates the input stroke color or the alternate views of the card details screen, chosen by [switchId].
 */
class ThemeVisibilityObserver(private val fragment: CardDetailsFragment, private val switchId: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        fragment.let {
            when (switchId) {
                0 -> {
                    // True outlines the input with the configured primary color and hides the
                    // hint; false restores the stroke and shows the hint.
                    if (value as Boolean) {
                        ViewUtils.updateStrokeColor(
                            it.requireContext(), it.inputLayout, SdkUiInitializer.apiLayer?.config?.primaryColor,
                            R.color.one_payu_colorPrimary
                        )
                        it.hintView?.visibility = View.GONE
                    } else {
                        ViewUtils.updateStrokeColor(it.requireContext(), it.inputLayout)
                        it.hintView?.visibility = View.VISIBLE
                    }
                }

                else -> {
                    // The two view groups are always set opposite ways, so after each update only
                    // the alternate set or only the default set is visible.
                    if (value as Boolean) {
                        it.alternateLayout?.visibility = View.VISIBLE
                        it.alternateLabelView?.visibility = View.VISIBLE
                        it.alternateIconView?.visibility = View.VISIBLE
                        it.cardInputView?.visibility = View.GONE
                        it.defaultLabelView?.visibility = View.GONE
                    } else {
                        it.alternateLayout?.visibility = View.GONE
                        it.alternateLabelView?.visibility = View.GONE
                        it.alternateIconView?.visibility = View.GONE
                        it.cardInputView?.visibility = View.VISIBLE
                        it.defaultLabelView?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
