/*
 * Four view-model classes drive the card entry, EMI, saved-option and wallet-load screens, mostly
 * by writing to MutableLiveData streams that the screens observe by index. CardViewModel keeps the
 * typed card fields and looks up the first six digits through the API layer. It derives the CVV
 * length from the card type, revalidates after each input, and asks for EMI tenures when the bin
 * answer carries an amount range. EmiViewModel lists EMI banks, builds a calculate-EMI request for
 * the chosen bank, reads back the plans, and checks whether the selected offer covers a bank with
 * plans. Network answers arrive in callbacks and write to the same streams, so each index must
 * match what its observer expects.
 */
package com.payu.ui.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.payu.assetprovider.AssetManager
import com.payu.base.models.CardType
import com.payu.base.models.DrawableType
import com.payu.base.models.EMIOption
import com.payu.base.models.ErrorResponse
import com.payu.base.models.ImageDetails
import com.payu.base.models.InternalConfig
import com.payu.base.models.MPinAction
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentOption
import com.payu.base.models.calculateEmi.CalculateEmiRequest
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.models.ToolTipModel
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import org.json.JSONObject

// Card details screen: streams[i] is observed by CardObserver(fragment, i), themeStreams[i] by ThemeVisibilityObserver.
class CardViewModel {
    /**
     * There are 29 streams, indexed 0 to 28. An index written here must match the index its
     * observer was created with, and adding a stream means raising this count.
     */
    val streams = List(29) { MutableLiveData<Any?>() }
    val themeStreams = List(2) { MutableLiveData<Any?>() }
    var paymentOption: PaymentOption? = null
    // The service charge (the option's additional charge with its GST); null when it is not shown or out of the EMI range.
    val serviceChargeAmount = MutableLiveData<Double?>()
    // The EMI tenures of the card's bank, shown by the screen's EmiTenuresAdapter.
    val tenures = MutableLiveData<List<PaymentOption>>()
    /**
     * Holds the four arguments of the last updateServiceCharge call, in order, so
     * refreshServiceCharge can replay them; it stays empty until the first call.
     */
    private var last: List<Double?> = emptyList()
    /**
     * The six-digit prefix last sent for lookup; it is empty while fewer than six digits are
     * typed.
     */
    private var bin = ""
    private var number = ""
    private var expiry = ""
    private var cvv = ""
    /**
     * Defaults to 3 and becomes 4 once the bin answer reports AMEX; validate and onCvvChanged
     * compare the CVV length against it.
     */
    private var cvvLength = 3

    fun resetInputError() {
        streams[7].value = null
    }

    fun updateServiceCharge(orderAmount: Double?, amount: Double?, rangeEnd: Double?, rangeStart: Double?, isShowServiceCharge: Boolean) {
        last = listOf(orderAmount, amount, rangeEnd, rangeStart)
        val a = orderAmount ?: amount
        // The order amount takes precedence over amount, and a missing range bound is replaced by
        // the amount itself, so that side always passes. Example: orderAmount null, amount 5000,
        // rangeStart 3000 and rangeEnd null give inRange true.
        val inRange = a != null && a >= (rangeStart ?: a) && a <= (rangeEnd ?: a)
        val charge = paymentOption?.additionalCharge ?: 0.0
        // The GST percentage applies to the charge only, and the flat GST is added on top.
        // Example: charge 100, GST 18 and flat 2 give 100 + 18 + 2 = 120.
        val fee = charge + charge * (paymentOption?.gstPercentageValue ?: 0.0) / 100 + (paymentOption?.cardBinInfo?.gstFlatValue ?: 0.0)
        serviceChargeAmount.value = if (isShowServiceCharge && inRange) fee else null
        // Stream 19 tells the screen whether a charge is shown at all.
        streams[19].value = serviceChargeAmount.value != null
    }

    fun refreshServiceCharge(isShowServiceCharge: Boolean) {
        // Replays the stored arguments with the new show flag; before any update has happened, it
        // only clears the charge.
        if (last.isEmpty()) serviceChargeAmount.value = null
        else updateServiceCharge(last[0], last[1], last[2], last[3], isShowServiceCharge)
    }

    // The screen opened: for the option it was given, else for a new card.
    fun start(amount: Double?) {
        // Keeps an option that was given; otherwise it creates an empty one so the bin answer has
        // an option to fill.
        paymentOption = paymentOption ?: PaymentOption()
        streams[5].value = amount
        streams[27].value = true
        streams[0].value = false
    }

    // Typing clears the error; the first six digits are looked up on the server.
    fun onCardNumberChanged(text: String) {
        // Non-digits such as spaces are dropped before any length check. Example: "4111 1111 11"
        // becomes ten digits with the prefix 411111.
        number = text.filter { it.isDigit() }
        streams[23].value = true
        streams[1].value = number.isEmpty()
        // Falling below six digits after a lookup resets stream 20, which the bin answer set to
        // true. The next line also clears bin, so retyping the same prefix looks it up again.
        if (number.length < 6 && bin.isNotEmpty()) streams[20].value = false
        // A new lookup starts only when the six-digit prefix differs from the last one, so typing
        // past six digits does not repeat the request.
        if (number.length < 6) bin = "" else if (number.take(6) != bin) fetchBinInfo(number.take(6))
        validate()
    }

    fun onCardNumberFocus(focused: Boolean) {
        themeStreams[0].value = focused
        streams[2].value = if (focused) R.color.one_payu_colorPrimary else R.color.payu_color_0d1b2e
    }

    fun onExpiryChanged(text: String) {
        expiry = text
        // Stream 26 fires once the expiry is five characters long, the same length validate
        // requires.
        if (text.length == 5) streams[26].value = true
        validate()
    }

    fun onCvvChanged(text: String) {
        cvv = text
        // Stream 24 fires when the CVV reaches the current cvvLength, so for an AMEX card it waits
        // for four digits only after the bin answer has arrived.
        if (text.length == cvvLength) streams[24].value = true
        validate()
    }

    private fun validate() {
        // Proceed is enabled only with at least 12 digits, a five-character expiry and a CVV of
        // exactly cvvLength. It also runs after the bin answer, because cvvLength may have
        // changed.
        streams[0].value = number.length >= 12 && expiry.length == 5 && cvv.length == cvvLength
    }

    fun showCvvInfo(text: String) {
        streams[4].value = ToolTipModel(text)
    }

    fun showCardInfo() {
        // Card types other than AMEX, MAST and RUPAY, including UNKNOWN or a missing option, show
        // the Visa image.
        streams[6].value = ToolTipModel(null, when (paymentOption?.cardBinInfo?.cardType) {
            CardType.AMEX -> R.drawable.payu_amex
            CardType.MAST -> R.drawable.payu_master_card
            CardType.RUPAY -> R.drawable.payu_rupay
            else -> R.drawable.payu_visa
        })
    }

    fun showEmiSheet() {
        streams[8].value = 0
    }

    fun showAlternateInput(show: Boolean) {
        themeStreams[1].value = show
    }

    fun onTenureSelected(tenure: PaymentOption) {
        streams[13].value = tenure.bankName
        streams[12].value = true
        streams[9].value = true
        streams[28].value = true
    }

    fun onProceed(context: Context) {
        // The progress streams are written before the option check, so they fire even when there
        // is no option and no payment state is sent.
        streams[16].value = true
        streams[22].value = Event(true)
        val option = paymentOption ?: return
        SdkUiInitializer.apiLayer?.updatePaymentState(PaymentModel(option), ViewUtils.getToolbar(context, option.additionalCharge))
    }

    // The payment's answer (CheckoutActivity) hides the progress shown by Proceed.
    fun onPaymentAnswer() {
        streams[22].value = Event(false)
    }

    // The selected offer changed (a new answer, or cleared): the offer summary and the charge are decided again.
    fun onOfferChanged() {
        streams[27].value = true
        streams[28].value = false
    }

    // The server's bin answer: bank, card type and category, charge, and the EMI amount range when the bank offers EMI.
    private fun fetchBinInfo(b: String) {
        // bin is updated before the request, so edits that keep the same prefix do not send it
        // again while this one is pending.
        bin = b
        streams[3].value = true
        SdkUiInitializer.apiLayer?.fetchCardBinInfo(b) { r ->
            streams[3].value = false
            val j = r as? JSONObject
            val option = paymentOption
            // The error comes from an ErrorResponse first, otherwise from a non-empty "error"
            // field in the JSON. With no JSON, no option or an error, only stream 7 is written,
            // possibly with null.
            val error = (r as? ErrorResponse)?.errorMessage ?: j?.optString("error")?.ifEmpty { null }
            if (j == null || option == null || error != null) streams[7].value = error
            else {
                option.bankName = j.optString("bankName")
                option.additionalCharge = j.optDouble("additionalCharge", 0.0)
                option.gstPercentageValue = j.optDouble("gstPercentageValue", 0.0)
                // The card type is matched by exact enum name, and any other string becomes
                // UNKNOWN.
                val type = CardType.values().firstOrNull { it.name == j.optString("cardType") } ?: CardType.UNKNOWN
                streams[17].value = j.optString("cardCategory").ifEmpty { null }
                streams[18].value = type
                cvvLength = if (type == CardType.AMEX) 4 else 3
                streams[25].value = cvvLength
                streams[20].value = true
                streams[11].value = true
                streams[12].value = false
                streams[10].value = option.bankName
                // The presence of minAmount alone marks the bank as offering EMI; a missing
                // maxAmount then reads as NaN from optDouble.
                val emi = j.has("minAmount")
                streams[15].value = emi
                streams[14].value = if (emi) Pair(j.optDouble("minAmount"), j.optDouble("maxAmount")) else null
                // Tenures are requested for the amount given to start (stream 5), or for 0.0 when
                // none was given.
                if (emi) fetchTenures(option.bankName, (streams[5].value as Double?) ?: 0.0)
                validate()
            }
        }
    }

    private fun fetchTenures(bank: String, amount: Double) {
        streams[21].value = true
        SdkUiInitializer.apiLayer?.calculateEmi(CalculateEmiRequest(bankCodes = listOf(bank), selectedOffers = emptyList(), amount = amount)) { r ->
            streams[21].value = false
            val plans = (r as? JSONObject)?.optJSONObject(bank)
            // Each key of the bank's plans object becomes one EMIOption whose bankName holds that
            // key. A missing bank or a non-JSON answer gives an empty list.
            tenures.value = plans?.keys()?.asSequence()?.map { k -> EMIOption().also { it.bankName = k } }?.toList() ?: emptyList()
        }
    }
}

// EMI screen: streams[i] is observed by FragmentObserver(fragment, i).
class EmiViewModel {
    val streams = List(28) { MutableLiveData<Any?>() }
    var isOfferApplied = false
    var transactionType = ""
    val calculateEmiRequest: MutableLiveData<CalculateEmiRequest>? = MutableLiveData()
    val emiResult = MutableLiveData<Any?>()
    var emiOptions: List<PaymentOption> = emptyList()
    var selectedEmiOptions = ArrayList<PaymentOption>()
    private var selected: PaymentOption? = null

    fun calculateEmi(request: CalculateEmiRequest) {
        calculateEmiRequest?.value = request
        streams[23].value = Event(true)
        SdkUiInitializer.apiLayer?.calculateEmi(request) { emiResult.value = it }
    }

    fun refresh() {
        // Repeats the last request sent through calculateEmi, and does nothing before the first
        // one.
        calculateEmiRequest?.value?.let { calculateEmi(it) }
    }

    /**
     * Returns the distinct non-null bank names in list order, or null when there are none;
     * bankCodeList turns that null into an empty list.
     */
    fun bankCodes(): List<String>? = emiOptions.mapNotNull { it.bankName }.distinct().ifEmpty { null }

    fun bankCodeList(): List<String> = bankCodes() ?: emptyList()

    // The screen opened: the server's EMI banks are listed, then their plans asked for (stream 13).
    fun start() {
        streams[26].value = true
        streams[14].value = false
        streams[12].value = InternalConfig.selectedOfferInfo != null
        streams[22].value = InternalConfig.userSelectedOfferInfo?.title
        streams[7].value = true
        SdkUiInitializer.apiLayer?.fetchEmiOptions { r ->
            streams[7].value = false
            if (r is ErrorResponse) streams[24].value = r.errorMessage
            else {
                // Any answer that is not an error is treated as a list, and only its PaymentOption
                // elements are kept.
                emiOptions = (r as List<*>).filterIsInstance<PaymentOption>()
                streams[17].value = ArrayList(emiOptions)
                streams[11].value = emiOptions.isNotEmpty()
                streams[13].value = Event(true)
                streams[27].value = InternalConfig.selectedOfferInfo != null
            }
        }
    }

    fun select(context: Context, option: PaymentOption) {
        selected = option
        streams[1].value = option
        streams[19].value = true
        streams[14].value = true
        // The amount is parsed from the API layer's payment params; non-numeric text or a missing
        // layer gives null, and the EMI request below then uses 0.0.
        streams[2].value = SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.toDoubleOrNull()
        streams[25].value = option.additionalCharge?.let { Utils.getFormattedAmount(it, context) }
        // The bank logo arrives on stream 15 through the asset callback, possibly after this
        // method has returned.
        AssetManager.getInstance(context).get(option.bankName) { _, details -> streams[15].value = ImageDetails(DrawableType.Bitmap, details.image) }
        streams[3].value = CalculateEmiRequest(bankCodes = listOf(option.bankName), selectedOffers = emptyList(), amount = (streams[2].value as Double?) ?: 0.0)
    }

    // The server's plans (bank -> tenure -> monthly amount): the selected bank's first plan, and whether the selected offer applies.
    fun onEmiResult(context: Context, checkout: s?, result: Any?) {
        streams[23].value = Event(false)
        streams[24].value = (result as? ErrorResponse)?.errorMessage
        val j = result as? JSONObject ?: return
        // Only the selected bank's plans are read; without a selection or plans for that bank,
        // streams 5 and 16 keep their old values.
        val plans = selected?.let { j.optJSONObject(it.bankName) }
        plans?.keys()?.asSequence()?.firstOrNull()?.let { k ->
            streams[5].value = k
            streams[16].value = Utils.getFormattedAmount(plans.optDouble(k), context)
        }
        // Without a selected offer the method ends here, leaving the checkout image and the offer
        // streams untouched.
        val offers = InternalConfig.selectedOfferInfo?.offerMap ?: return
        // The offer of a bank with plans is the EMI's offer.
        InternalConfig.emiOfferInfo = offers.entries.firstOrNull { j.has(it.key) }?.value
        // Example: offer keys HDFC and ICICI, with an answer holding an HDFC entry, make the HDFC
        // offer the EMI offer and set applies to true.
        val applies = InternalConfig.emiOfferInfo != null
        // A blank imageUrl is stored as null on the checkout view model.
        checkout?.imageUrl = j.optString("imageUrl").ifEmpty { null }
        streams[0].value = Event(applies)
        // An offer that does not apply gives back the banks it filtered out (stream 27).
        if (applies) streams[8].value = Event(true) else {
            streams[9].value = Pair(Event(true), null)
            streams[27].value = false
        }
    }

    fun retry() {
        streams[4].value = true
        streams[6].value = true
    }

    fun showOptionSheet() {
        streams[18].value = 0
    }

    fun onProceed(checkout: s?) {
        streams[10].value = true
        streams[20].value = true
        streams[21].value = true
        // The payment starts only when a bank was selected and a checkout view model is given; the
        // streams above are set regardless.
        selected?.let { checkout?.makePayment(it) }
    }

    fun onPaymentAnswer() {
        streams[21].value = false
    }
}

// Saved cards / saved options: the listener of BaseApiLayer.deleteSavedOption.
class SavedOptionsViewModel {
    /**
     * Observers reload the list from options on each change of loading, so options must be set
     * before loading is written.
     */
    val loading = MutableLiveData<Boolean>()
    var options: List<PaymentOption> = emptyList()
    var selectedCard: PaymentOption? = null
}

// Closed-loop wallet load: proceeds with the wallet option, or asks for an MPIN first.
class OlwViewModel(val context: Context) {
    val mPinAction = MutableLiveData<MPinAction>()

    fun getMobileNumber(): String? = Utils.getGlobalVaultStoredUserToken(context).mobileNumber

    fun startMPinFlow(context: Context, action: MPinAction, option: PaymentOption) {
        // Posting the action is the whole effect; the load screen's observer opens the MPIN sheet
        // for it.
        mPinAction.value = action
    }

    fun proceedWithOption(option: PaymentOption, isMPinSet: Boolean) {
        // When no payment model can be built for the option, the call ends without updating the
        // payment state.
        val model = Utils.getPaymentModel(option, null) ?: return
        SdkUiInitializer.apiLayer?.updatePaymentState(model, ViewUtils.getToolbar(context, option.additionalCharge))
    }
}
