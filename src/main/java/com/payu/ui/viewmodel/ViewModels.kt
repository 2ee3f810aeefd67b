package com.payu.ui.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.payu.base.models.MPinAction
import com.payu.base.models.PaymentOption
import com.payu.base.models.calculateEmi.CalculateEmiRequest
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils

// Card details screen: streams[i] is observed by CardObserver(fragment, i), themeStreams[i] by ThemeVisibilityObserver.
class CardViewModel {
    val streams = List(29) { MutableLiveData<Any?>() }
    val themeStreams = List(2) { MutableLiveData<Any?>() }
    var paymentOption: PaymentOption? = null
    // The amount the service charge applies to; null when it is not shown or out of the EMI range.
    val serviceChargeAmount = MutableLiveData<Double?>()
    private var last: List<Double?> = emptyList()

    fun resetInputError() {
        streams[7].value = null
    }

    fun updateServiceCharge(orderAmount: Double?, amount: Double?, rangeEnd: Double?, rangeStart: Double?, isShowServiceCharge: Boolean) {
        last = listOf(orderAmount, amount, rangeEnd, rangeStart)
        val a = orderAmount ?: amount
        val inRange = a != null && a >= (rangeStart ?: a) && a <= (rangeEnd ?: a)
        serviceChargeAmount.value = if (isShowServiceCharge && inRange) a else null
    }

    fun refreshServiceCharge(isShowServiceCharge: Boolean) {
        if (last.isEmpty()) serviceChargeAmount.value = null
        else updateServiceCharge(last[0], last[1], last[2], last[3], isShowServiceCharge)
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

    fun calculateEmi(request: CalculateEmiRequest) {
        calculateEmiRequest?.value = request
        SdkUiInitializer.apiLayer?.calculateEmi(request) { emiResult.value = it }
    }

    fun refresh() {
        calculateEmiRequest?.value?.let { calculateEmi(it) }
    }

    fun bankCodes(): List<String>? = emiOptions.mapNotNull { it.bankName }.distinct().ifEmpty { null }

    fun bankCodeList(): List<String> = bankCodes() ?: emptyList()
}

// Saved cards / saved options: the listener of BaseApiLayer.deleteSavedOption.
class SavedOptionsViewModel {
    val loading = MutableLiveData<Boolean>()
    var options: List<PaymentOption> = emptyList()
    var selectedCard: PaymentOption? = null
}

// Closed-loop wallet load: proceeds with the wallet option, or asks for an MPIN first.
class OlwViewModel(val context: Context) {
    val mPinAction = MutableLiveData<MPinAction>()

    fun getMobileNumber(): String? = Utils.getGlobalVaultStoredUserToken(context).b

    fun startMPinFlow(context: Context, action: MPinAction, option: PaymentOption) {
        mPinAction.value = action
    }

    fun proceedWithOption(option: PaymentOption, isMPinSet: Boolean) {
        val model = Utils.getPaymentModel(option, null) ?: return
        SdkUiInitializer.apiLayer?.updatePaymentState(model, ViewUtils.getToolbar(context, option.additionalCharge))
    }
}
