/*
 * Builds the card entry screen and wires it to a CardViewModel in one pass of onCreateView. Views
 * are looked up into public fields, each LiveData stream of the view model gets an observer keyed
 * by its index, and typing, focus and click events are forwarded to view-model methods. Results
 * come back through CardObserver and ThemeVisibilityObserver, which work on this fragment's
 * fields, and through inline observers for the tenure list and the service charge. The view model
 * is started last, with the amount parsed from the SDK's payment params.
 */
package com.payu.ui.view.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.G
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.adapters.EmiTenuresAdapter
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.widgets.RoundedCornerBottomSheet
import com.payu.ui.viewmodel.CardViewModel

// The card entry screen; also receives NFC card data (cardNumberView, expiryView) and the card image.
class CardDetailsFragment : G(), RoundedCornerBottomSheet.Listener {
    /**
     * Created with the fragment and never reassigned in this class. The serviceChargeViewModel
     * alias and the !! in onCreateView rely on that.
     */
    val cardViewModel: CardViewModel? = CardViewModel()
    /**
     * Another name for cardViewModel, so both names read the same instance.
     */
    val serviceChargeViewModel get() = cardViewModel
    var emiTenuresAdapter: EmiTenuresAdapter? = null
    var viewTreeListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    var bottomSheet: RoundedCornerBottomSheet? = null
    var paymentAmount: Double? = null
    var amountRangeStart: Double? = null
    var amountRangeEnd: Double? = null
    /**
     * True while the fading view animates out. FadeOutListener sets it back to false and hides the
     * view when the animation ends.
     */
    var isFadingOut = false
    val animationDuration = 300L
    var proceedButton: View? = null
    var clearableInput: EditText? = null
    var labelTextView: TextView? = null
    var rootLayout: View? = null
    var overlayView: View? = null
    /**
     * Another name for overlayView.
     */
    val touchInterceptView get() = overlayView
    var textToolTipAnchor: View? = null
    var imageToolTipAnchor: View? = null
    var messageTextView: TextView? = null
    var installmentTextView: TextView? = null
    var selectedEmiTextView: TextView? = null
    var emiSelectionLayout: View? = null
    var emiLabelTextView: TextView? = null
    var extraInfoView: TextView? = null
    var fadingView: View? = null
    var cardNumberView: TextView? = null
    /**
     * Another name for cardNumberView.
     */
    val cardInputView get() = cardNumberView
    var expiryView: TextView? = null
    @JvmField var cardImageView: ImageView? = null
    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var limitedInputField: EditText
    var offerLayout: View? = null
    var offerTitleTextView: TextView? = null
    var offerDescriptionTextView: TextView? = null
    var skuOfferView: View? = null
    var inputLayout: View? = null
    var hintView: View? = null
    var alternateLayout: View? = null
    var alternateLabelView: View? = null
    var alternateIconView: View? = null
    var defaultLabelView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.payu_fragment_card, container, false)
        // The open card screen takes the NFC reads (DispatchRunnable 22).
        com.payu.otpparser.c.a_2 = com.payu.otpparser.c(this)
        rootLayout = v
        proceedButton = v.findViewById(R.id.btnProceed)
        clearableInput = v.findViewById(R.id.etName)
        labelTextView = v.findViewById(R.id.tvLabel)
        overlayView = v.findViewById(R.id.vOverlay)
        textToolTipAnchor = v.findViewById(R.id.ivCvvInfo)
        imageToolTipAnchor = v.findViewById(R.id.ivCardInfo)
        messageTextView = v.findViewById(R.id.tvMessage)
        installmentTextView = v.findViewById(R.id.tvInstallment)
        selectedEmiTextView = v.findViewById(R.id.tvSelectedEmi)
        emiSelectionLayout = v.findViewById(R.id.llEmiSelection)
        emiLabelTextView = v.findViewById(R.id.tvEmiLabel)
        extraInfoView = v.findViewById(R.id.tvExtraInfo)
        fadingView = v.findViewById(R.id.vFading)
        cardNumberView = v.findViewById(R.id.etCardNumber)
        expiryView = v.findViewById(R.id.etExpiry)
        cardImageView = v.findViewById(R.id.ivPaymentOptionIcon)
        // The !! makes a layout without etCvv fail here, instead of leaving the lateinit field
        // unassigned.
        limitedInputField = v.findViewById<EditText>(R.id.etCvv)!!
        offerLayout = v.findViewById(R.id.llOffer)
        offerTitleTextView = v.findViewById(R.id.tvOfferTitle)
        offerDescriptionTextView = v.findViewById(R.id.tvOfferDescription)
        skuOfferView = v.findViewById(R.id.tvSkuOffer)
        inputLayout = v.findViewById(R.id.llCardInput)
        hintView = v.findViewById(R.id.tvHint)
        alternateLayout = v.findViewById(R.id.llAlternate)
        alternateLabelView = v.findViewById(R.id.tvAlternateLabel)
        alternateIconView = v.findViewById(R.id.ivAlternateIcon)
        defaultLabelView = v.findViewById(R.id.tvDefaultLabel)
        val vm = cardViewModel!!
        // The adapter starts empty and is filled by the tenures observer below. A chosen tenure
        // goes to onTenureSelected.
        emiTenuresAdapter = EmiTenuresAdapter(emptyList()) { vm.onTenureSelected(it) }
            .also { it.container = v.findViewById(R.id.llTenures) }
        // Each CardObserver gets its stream's index, so the order of vm.streams decides what each
        // observer updates.
        vm.streams.forEachIndexed { i, data -> data.observeForever(CardObserver(this, i)) }
        vm.themeStreams.forEachIndexed { i, data -> data.observeForever(ThemeVisibilityObserver(this, i)) }
        // Every emission replaces the whole list and redraws all rows.
        vm.tenures.observeForever { emiTenuresAdapter?.items = it; emiTenuresAdapter?.notifyDataSetChanged() }
        // A null fee clears the text, because the let yields null. A non-null fee is formatted by
        // Utils.getFormattedAmount with this fragment's context.
        vm.serviceChargeAmount.observeForever { extraInfoView?.text = it?.let { fee -> Utils.getFormattedAmount(fee, requireContext()) } }
        // Each edit passes the field's full current text to the view model, not just the change.
        cardNumberView?.addTextChangedListener(Typing { vm.onCardNumberChanged(it) })
        // Both gaining and losing focus reach the view model, as true or false.
        cardNumberView?.setOnFocusChangeListener { _, focused -> vm.onCardNumberFocus(focused) }
        expiryView?.addTextChangedListener(Typing { vm.onExpiryChanged(it) })
        limitedInputField.addTextChangedListener(Typing { vm.onCvvChanged(it) })
        // The view model receives the CVV label as text resolved from this fragment's resources.
        textToolTipAnchor?.setOnClickListener { vm.showCvvInfo(requireContext().getString(R.string.payu_label_etCvv)) }
        imageToolTipAnchor?.setOnClickListener { vm.showCardInfo() }
        emiSelectionLayout?.setOnClickListener { vm.showEmiSheet() }
        // The default label calls showAlternateInput with true, and the alternate icon calls it
        // with false.
        defaultLabelView?.setOnClickListener { vm.showAlternateInput(true) }
        alternateIconView?.setOnClickListener { vm.showAlternateInput(false) }
        // The click hands the view model this fragment's context, read at the moment of the click.
        proceedButton?.setOnClickListener { vm.onProceed(requireContext()) }
        // A missing or non-numeric amount reaches start as null. For example, "100.50" becomes
        // 100.5, while "abc" becomes null.
        vm.start(SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.toDoubleOrNull())
        return v
    }

    /**
     * Clearing the reference keeps bottomSheet null whenever no sheet is open.
     */
    override fun onBottomSheetDismissed(screenType: Int) {
        bottomSheet = null
    }

    // Hands each change of a field's text to the view model.
    class Typing(val onText: (String) -> Unit) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        /**
         * Fires once per edit, after the text has changed, so onText sees the final text.
         */
        override fun afterTextChanged(s: Editable?) = onText(s.toString())
    }
}
