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
import com.payu.base.models.SodexoCardOption
import com.payu.ui.R
import com.payu.ui.model.adapters.OtherPaymentOptionsAdapter
import com.payu.ui.model.adapters.RecommendationRecyclerViewHolder
import com.payu.ui.model.adapters.TopBankAdapter
import com.payu.ui.model.adapters.viewholders.ClosedLoopWalletViewHolder
import com.payu.ui.model.adapters.viewholders.QuickPayBNPLViewHolder
import com.payu.ui.model.adapters.viewholders.QuickPayCardsViewHolder
import com.payu.ui.model.adapters.viewholders.QuickPayNBViewHolder
import com.payu.ui.model.adapters.viewholders.SavedOptionViewHolder
import com.payu.ui.model.adapters.viewholders.SearchViewHolder
import com.payu.ui.view.activities.CheckoutActivity
import com.payu.ui.view.customViews.VerificationBottomSheet
import com.payu.ui.view.fragments.olw.AmountFragment
import com.payu.ui.view.fragments.olw.OlwFragment

// Payment tiles: each tile's proceed button gets TilesProceedClickListener(this, option, mode, position) and the tile opens its
// saved cards or saved options. Below: one row a mode (OtherPaymentOptionsAdapter), the quick-pay rows, the recommended modes (a
// mode without a saved card is verified first), a search row whose clear drops the top-bank choice, and the top (net banking)
// banks. A chosen option is what the checkout's Pay button pays; a chosen mode opens the mode's screen.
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
        val modes = tiles.map { it.first }.distinctBy { it.type }
        val pick: (Any?) -> Unit = { if (it is PaymentMode) open(it) else if (it is PaymentOption) (requireActivity() as CheckoutActivity).selectOption(it) }
        val top = TopBankAdapter(tiles.filter { it.first.type == "NB" }.mapNotNull { it.second }, pick)
        val verified = modes.filter { m -> tiles.any { it.first.type == m.type && it.second is SavedCardOption } }.toSet()
        fun section() = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }.also { list.addView(it) }
        OtherPaymentOptionsAdapter(modes, pick).apply { this.container = section() }.notifyDataSetChanged()
        val quick = section()
        tiles.forEach { (mode, option) -> if (option != null) quick.addView(quickPay(inflater, quick, mode, option, pick)) }
        RecommendationRecyclerViewHolder(modes, verified, ::verify, pick).apply { this.container = section() }.notifyDataSetChanged()
        list.addView(inflater.inflate(R.layout.payu_item_option, list, false).also { SearchViewHolder(it, pick).bind { top.setSelectedPosition(-1) } })
        top.apply { this.container = section() }.notifyDataSetChanged()
        return list
    }

    // A quick-pay row: the holder of the option's kind hands the option (or its mode) on.
    private fun quickPay(inflater: LayoutInflater, parent: ViewGroup, mode: PaymentMode, option: PaymentOption, pick: (Any?) -> Unit): View {
        val row = inflater.inflate(R.layout.payu_item_option, parent, false)
        row.findViewById<TextView>(R.id.tvOptionName)!!.text = option.bankName
        when {
            option is SodexoCardOption -> ClosedLoopWalletViewHolder(row, pick).bind(option)
            option is SavedCardOption -> QuickPayCardsViewHolder(row, pick).bind(option)
            mode.type == "BNPL" -> QuickPayBNPLViewHolder(row, pick).bind(option, mode)
            mode.type == "NB" -> QuickPayNBViewHolder(row, pick).bind(option)
            else -> SavedOptionViewHolder(row, pick).bind(option, mode)
        }
        return row
    }

    private fun next(fragment: androidx.fragment.app.G) = (requireActivity() as BaseTransactionListener).loadNextState(fragment)

    private fun openSaved(option: PaymentOption?) {
        val same = tiles.mapNotNull { it.second }.filter { it.javaClass == option?.javaClass }
        next(if (option is SavedCardOption) SavedCardsFragment().also { it.cardsViewModel?.options = same } else SavedOptionsFragment().also { it.viewModel?.options = same })
    }

    // The first tile's option under the mode.
    private fun optionOf(mode: PaymentMode) = tiles.firstOrNull { it.first.type == mode.type }?.second

    // Cards (a new card: an option of its own), EMI, wallets and closed-loop cards have their screens; another mode (UPI...)
    // verifies its input first.
    private fun open(mode: PaymentMode) {
        val option = optionOf(mode)
        when (mode.type) {
            "CARD" -> next(CardDetailsFragment())
            "EMI" -> next(PaymentFragment().also { it.checkoutViewModel = (requireActivity() as CheckoutActivity).viewModel })
            "WALLET" -> next(OlwFragment().also { it.walletOption = option })
            "SODEXO" -> next(AmountFragment().also { it.additionalCharge = option?.additionalCharge ?: 0.0 })
            else -> verify(mode)
        }
    }

    // A sheet takes the input (a UPI id...); Verify closes it and pays with the mode's option.
    private fun verify(mode: PaymentMode) = VerificationBottomSheet().also {
        val option = optionOf(mode)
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
