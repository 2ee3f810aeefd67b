/*
 * Checkout view model that holds login, OTP and amount state as LiveData and plain fields for the
 * checkout screen and its helper. Sending an OTP records the reply, counts the attempt, keeps the
 * request id, and restarts a 30-second countdown (q) that writes the seconds left to N0 and clears
 * Z0 when it ends. Verifying an OTP stores the returned user token and phone number in
 * preferences, or flags the code as invalid. Resetting the phone number clears the OTP state and
 * cancels the countdown, and amount updates recompute the total with charges and GST.
 */
package com.payu.ui.viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.payu.base.models.GlobalVaultAPIsCommand
import com.payu.base.models.PaymentOption
import com.payu.otpparser.OtpParser
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import org.json.JSONObject

// The checkout screen's view model (CheckoutActivity.viewModel / checkoutViewModel / a_2).
class s(@JvmField val q0: Context) {
    @JvmField val C = "CheckoutViewModel"
    @JvmField val P0 = MutableLiveData<String>()
    @JvmField val N0 = MutableLiveData<Int>()
    @JvmField var Z0: CountDownTimer? = null
    val application get() = q0 as Application

    // Streams of CheckoutHelper, observed by LiveDataObserver(helper, index).
    val helperEvents = List(10) { MutableLiveData<Any?>() }
    val backPressed get() = helperEvents[1]
    val closeCheckout = MutableLiveData<Boolean>()
    val isLoginSheetClosed: MutableLiveData<Boolean>? = MutableLiveData()
    val hasInput = MutableLiveData<Boolean>()
    val otpSent = MutableLiveData<Event<Boolean>>()
    val isComplete = MutableLiveData<Boolean>()
    val otpInvalid = MutableLiveData<Boolean>()
    val paymentOptions = MutableLiveData<Any?>()
    val offers = MutableLiveData<Any?>()
    val changeOfferView = MutableLiveData<Boolean>()
    val totalAmount = MutableLiveData<Double>()
    var r0: Bundle? = null
    val w0 = MutableLiveData<Long>()
    var removeOffer = true
    var lastOtpResponse: Any? = null
    /**
     * Counts the OTP sends since the last reset; resetPhoneNumberData sets it back to 0.
     */
    var otpAttemptCount = 0
    var loginPhoneNumber = ""
    var otpRequestId: String? = null
    var otpParser: OtpParser? = null
    var imageUrl: String? = null

    /**
     * An empty phone number reads as null, so analytics and a() get null before login.
     */
    fun getUserIdentifier(): String? = loginPhoneNumber.ifEmpty { null }

    fun a(): String? = getUserIdentifier()

    fun getAnalyticsData(): JSONObject? =
        JSONObject().put("mobile", getUserIdentifier()).put("otp_attempt", otpAttemptCount)

    fun makePayment(option: PaymentOption) {
        val model = Utils.getPaymentModel(option, null) ?: return
        SdkUiInitializer.getApiLayer()?.updatePaymentState(model, ViewUtils.getToolbar(q0, option.additionalCharge))
    }

    fun handleSendOtpResponse(response: Any?) {
        lastOtpResponse = response
        otpAttemptCount++
        otpRequestId = (response as? JSONObject)?.optString("otpRequestId")?.ifEmpty { null } ?: otpRequestId
        // Any running countdown is cancelled before a new one starts, so two timers do not both
        // write to N0.
        Z0?.cancel()
        N0.value = 0
        Z0 = q(this, 0).start()
        otpSent.value = Event(true)
    }

    fun resendOtp(id: String) {
        SdkUiInitializer.apiLayer?.fetchQuickPay(GlobalVaultAPIsCommand.SEND_OTP, hashMapOf<String, Any?>("mobileNumber" to id)) {
            handleSendOtpResponse(it)
        }
    }

    fun submitOtp(otpFlag: Boolean, id: String, otp: String, callback: (() -> Unit)?) {
        val params = hashMapOf<String, Any?>("id" to id, "otp" to otp, "otpFlag" to otpFlag)
        SdkUiInitializer.apiLayer?.fetchQuickPay(GlobalVaultAPIsCommand.VERIFY_OTP, params) {
            lastOtpResponse = it
            val token = (it as? JSONObject)?.optString("userToken").orEmpty()
            // An error reply keeps the stored user and asks for the code again.
            if (token.isEmpty()) return@fetchQuickPay otpInvalid.setValue(true)
            // The verified user is kept for later sessions (Utils.getGlobalVaultStoredUserToken).
            q0.getSharedPreferences(Utils.GV_PREFS, Context.MODE_PRIVATE).edit()
                .putString("userToken", token).putString("mobileNumber", loginPhoneNumber).apply()
            // The callback runs only after the token is saved, and an invalid code returns before
            // reaching it.
            callback?.invoke()
        }
    }

    fun logout() {
        resetPhoneNumberData()
    }

    fun resetPhoneNumberData() {
        loginPhoneNumber = ""
        otpRequestId = null
        lastOtpResponse = null
        otpAttemptCount = 0
        Z0?.cancel()
        Z0 = null
        // A new number is asked for: the phone-number sheet shows again.
        isLoginSheetClosed?.value = false
    }

    fun showChangeOfferView(show: Boolean) {
        changeOfferView.value = show
    }

    fun updateAmountDetails(amount: Double?, additionalCharge: Double, gstFlat: Double, gstPercent: Double, hasOfferDiscount: Boolean) {
        val base = amount ?: return
        // Example: amount 1000, charge 50, flat GST 2 and GST 18 give 1000 + 50 + 2 + 9 = 1061. A
        // null amount leaves the total unchanged.
        totalAmount.value = base + additionalCharge + gstFlat + additionalCharge * gstPercent / 100
        // Without an offer discount the change-offer view is hidden; otherwise this method leaves
        // it as it is.
        if (!hasOfferDiscount) showChangeOfferView(false)
    }
}
