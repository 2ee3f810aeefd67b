/*
 * Three screens make up a closed-loop wallet flow. OlwFragment shows the wallet as an image, and a
 * click hands the host activity a LoadBalanceFragment that carries the same wallet option.
 * LoadBalanceFragment inflates the amount layout, lets amount chips write into the input, and
 * wires Proceed only when a wallet option was set before its view is created. It creates its own
 * OlwViewModel and opens the MPIN sheet on each mPinAction; confirming the sheet marks the option
 * as MPIN-set and proceeds with it. AmountFragment keeps its amount input and total view so that
 * updateTotal can recompute the shown total.
 */
package com.payu.ui.view.fragments.olw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.G
import com.payu.base.listeners.BaseTransactionListener
import com.payu.base.models.PaymentOption
import com.payu.ui.R
import com.payu.ui.model.adapters.DispatchingClickListener
import com.payu.ui.model.adapters.LoadMoneyAdapter
import com.payu.ui.model.models.WalletCardData
import com.payu.ui.model.utils.Utils
import com.payu.ui.view.activities.FieldTextWatcher
import com.payu.ui.view.customViews.VerificationBottomSheet
import com.payu.ui.viewmodel.OlwViewModel
import kotlin.jvm.internal.Ref

// Loads money into a closed-loop wallet: amount chips fill the input; Proceed is DispatchingClickListener 24. Without an MPIN,
// the set-MPIN flow (OlwViewModel.mPinAction) asks for one in a sheet, then proceeds.
class LoadBalanceFragment : G() {
    var viewModel: OlwViewModel? = null
    var amountInput: EditText? = null
    var walletOption: PaymentOption? = null
    /**
     * Chip values are plain strings, and a tap copies the chosen one verbatim into the amount
     * input.
     */
    var amounts = listOf("500", "1000", "2000")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.payu_fragment_amount, container, false)
        viewModel = OlwViewModel(inflater.context.applicationContext)
        amountInput = v.findViewById(R.id.etAmount)
        LoadMoneyAdapter(amounts) { amountInput?.setText(it) }.apply { this.container = v.findViewById(R.id.llAmounts) }.notifyDataSetChanged()
        // walletOption must be set before onCreateView runs, which OlwFragment does right after
        // construction; when it is null, Proceed gets no listener.
        walletOption?.let { v.findViewById<View>(R.id.btnProceed)!!.setOnClickListener(DispatchingClickListener(24, this, WalletCardData(it))) }
        // observeForever is not tied to the view's lifecycle, so every action posted to this
        // fragment's view model opens a new sheet.
        viewModel!!.mPinAction.observeForever { setMPin() }
        return v
    }

    private fun setMPin() = VerificationBottomSheet().also {
        it.paymentOption = walletOption
        it.verificationListener = object : VerificationBottomSheet.VerificationListener {
            override fun onClick(input: View, sheet: VerificationBottomSheet) {
                sheet.handleBottomSheetClose()
                // The sheet closes first; then the option is flagged as MPIN-set and passed to the
                // view model to continue. Nothing happens when no wallet option was given.
                walletOption?.let { o -> o.isMPinSet = true; viewModel?.proceedWithOption(o, true) }
            }
        }
    }.show(requireActivity().supportFragmentManager, "mPin")
}

// Amount entry: the input is formatted as typed (FieldTextWatcher mode 2) and the total follows it.
class AmountFragment : G() {
    var amountInput: EditText? = null
    var totalView: TextView? = null
    /**
     * It is added unchanged to the typed amount in updateTotal, so at 0.0 the total equals the
     * amount.
     */
    var additionalCharge = 0.0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.payu_fragment_amount, container, false)
        amountInput = v.findViewById(R.id.etAmount)
        totalView = v.findViewById(R.id.tvTotal)
        amountInput?.addTextChangedListener(FieldTextWatcher(2, this, Ref.BooleanRef()))
        return v
    }

    fun updateTotal() {
        // A missing input or text becomes an empty string, so the parsing chain always gets a
        // non-null value. With additionalCharge 10.0 and a parsed amount of 250.0, the shown total
        // is 260.0, formatted.
        val amount = Utils.toDoubleOrZero(Utils.removeRupeeSymbolFromPrefix(amountInput?.text?.toString() ?: "") ?: "")
        totalView?.text = Utils.getFormattedAmount(amount + additionalCharge, requireContext())
    }
}

// The wallet's screen: a click on it loads money into the wallet (LoadBalanceFragment).
class OlwFragment : G() {
    var imageView: ImageView? = null
    var walletOption: PaymentOption? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context).also { imageView = it }.apply {
            setOnClickListener { (requireActivity() as BaseTransactionListener).loadNextState(LoadBalanceFragment().also { it.walletOption = walletOption }) }
        }
}
