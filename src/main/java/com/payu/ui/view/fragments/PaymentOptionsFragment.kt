package com.payu.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.payu.base.listeners.BaseTransactionListener
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentOption
import com.payu.base.models.SavedCardOption
import com.payu.ui.R
import com.payu.ui.model.adapters.OtherPaymentOptionsAdapter
import com.payu.ui.view.activities.CheckoutActivity
import com.payu.ui.view.customViews.VerificationBottomSheet
import com.payu.ui.view.fragments.olw.AmountFragment
import com.payu.ui.view.fragments.olw.OlwFragment

// Payment tiles: each tile's proceed button gets TilesProceedClickListener(this, option, mode, position) and the tile opens its
// saved cards or saved options; below, one row a mode (OtherPaymentOptionsAdapter) opens the mode's screen.
class PaymentOptionsFragment : ClickHandlingFragment() {
    var isTilesMode = true
    var tiles: List<Pair<PaymentMode, PaymentOption?>> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        tiles.forEachIndexed { i, (mode, option) ->
            val row = inflater.inflate(R.layout.payu_item_option, list, false)
            row.findViewById<TextView>(R.id.tvOptionName)!!.text = mode.type?.toString()
            row.findViewById<View>(R.id.btnOptionAction)!!
                .setOnClickListener(com.payu.ui.model.adapters.TilesProceedClickListener(this, option, mode, i))
            row.setOnClickListener { openSaved(option) }
            list.addView(row)
        }
        val modes = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        OtherPaymentOptionsAdapter(tiles.map { it.first }.distinctBy { it.type }) { open(it) }.apply { this.container = modes }.notifyDataSetChanged()
        list.addView(modes)
        return list
    }

    private fun next(fragment: androidx.fragment.app.G) = (requireActivity() as BaseTransactionListener).loadNextState(fragment)

    private fun openSaved(option: PaymentOption?) {
        val same = tiles.mapNotNull { it.second }.filter { it.javaClass == option?.javaClass }
        next(if (option is SavedCardOption) SavedCardsFragment().also { it.cardsViewModel?.options = same } else SavedOptionsFragment().also { it.viewModel?.options = same })
    }

    // Cards, EMI, wallets and closed-loop cards have their screens; another mode (UPI...) verifies its input in a sheet, then pays.
    private fun open(mode: PaymentMode) {
        val option = tiles.firstOrNull { it.first.type == mode.type }?.second
        when (mode.type) {
            "CARD" -> next(CardDetailsFragment())
            "EMI" -> next(PaymentFragment().also { it.checkoutViewModel = (requireActivity() as CheckoutActivity).viewModel })
            "WALLET" -> next(OlwFragment().also { it.walletOption = option })
            "SODEXO" -> next(AmountFragment().also { it.additionalCharge = option?.additionalCharge ?: 0.0 })
            else -> VerificationBottomSheet().also {
                it.clickHandler = this
                it.paymentOption = option
                it.verificationListener = object : VerificationBottomSheet.VerificationListener {
                    override fun onClick(input: View, sheet: VerificationBottomSheet) {
                        sheet.handleBottomSheetClose()
                        if (option != null) (requireActivity() as CheckoutActivity).viewModel?.makePayment(option)
                    }
                }
            }.show(requireActivity().supportFragmentManager, mode.type)
        }
    }
}
