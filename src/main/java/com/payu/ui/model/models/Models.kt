/*
 * Plain holders: a fragment with its tag and back-press handler, tooltip text or image, and a
 * wrapped payment option.
 */
package com.payu.ui.model.models

import androidx.fragment.app.G
import com.payu.base.models.PaymentOption
import com.payu.ui.model.listeners.HandleBackPress

class FragmentModel(val fragment: G?, val tag: String?) {
    var handleBackPress: HandleBackPress? = null
}

class ToolTipModel(val text: String?, val imageResId: Int = 0)

class WalletCardData(val paymentOption: PaymentOption)
