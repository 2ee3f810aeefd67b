/*
 * Routes clicks from the checkout and login-sheet views through one listener, with the integer
 * actionId fixed at construction choosing the branch that runs. Each branch acts on the shared
 * CheckoutActivity and its nullable checkoutViewModel: closing the OTP sheet, logging out, sending
 * an OTP, clearing the phone input, or signalling back navigation and checkout closing through
 * view-model values. Most branches also log analytics events. When the view model is null, the
 * steps that go through it are skipped, but the activity-level steps still run.
 */
package com.payu.ui.view.activities

import android.text.Editable
import android.view.View
import com.payu.base.models.GlobalVaultAPIsCommand
import com.payu.commonui.utils.CommonUIViewUtils
import com.payu.otpparser.OtpParser
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.managers.OfferFilterManager
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.CPCallbackType
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils

/**
 * Several listeners can share one activity, each with its own actionId.
 */
class CheckoutClickListener(val activity: CheckoutActivity, val actionId: Int) : View.OnClickListener {

    override fun onClick(v: View?) {


        // Any id not matched below, including negatives and values above 12, falls to the else
        // branch, which handles changing the phone number.
        when(actionId){

            1 ->{

                activity.checkoutViewModel?.isLoginSheetClosed?.value = true

                activity.closeOtpSheet(false)
            }

            0 ->{

                AnalyticsUtils.logKibanaInfoEvent(activity,"logout_clicked",null,activity.checkoutViewModel?.getUserIdentifier(),null,null)

                activity.checkoutViewModel?.logout()

                activity.closeOtpSheet(false)
            }


            2 ->{
                // Only a number that passes Utils.isValidPhoneNumber starts the OTP request;
                // otherwise the error text is shown and nothing is sent.
                if (Utils.isValidPhoneNumber(activity.phoneNumber)) {

                    val customVariableMap = hashMapOf<String, Any>("CTA type" to "Action")

                    AnalyticsUtils.logData(activity.baseContext, "OTP authentication Initiated", customVariableMap)

                    AnalyticsUtils.logKibanaInfoEvent(activity,"login_bottom_sheet_send_otp_clicked",null,activity.checkoutViewModel?.getUserIdentifier(),null,null)

                    activity.checkoutViewModel?.let { viewModel ->

                        val phoneNumber = activity.phoneNumber

                        // Clearing the last response and the attempt count makes each send start a
                        // fresh attempt sequence for the number stored next.
                        viewModel.lastOtpResponse = null

                        viewModel.otpAttemptCount = 0

                        viewModel.loginPhoneNumber = phoneNumber

                        val sendOtpParams = hashMapOf<String, Any?>("mobileNumber" to phoneNumber)

                        // The response goes to handleSendOtpResponse; if apiLayer is null, no
                        // request is made and nothing calls back.
                        SdkUiInitializer.apiLayer?.fetchQuickPay(GlobalVaultAPIsCommand.SEND_OTP, sendOtpParams) { response ->

                            viewModel.handleSendOtpResponse(response)
                        }
                    }

                    // This runs even when the view model is null, so the description can name a
                    // number for which no OTP was requested.
                    activity.otpDescriptionText?.text = activity.applicationContext?.getString(R.string.payu_otp_description, activity.phoneNumber)

                } else {

                    activity.phoneErrorText?.visibility = View.VISIBLE

                    activity.phoneErrorText?.text = activity.applicationContext?.getString(R.string.payu_phone_number_invalid)
                }
            }

            3->{
                activity.closeOtpSheet(false)

                val customVariableMap = HashMap<String, Any>()

                AnalyticsUtils.logData(activity.baseContext, "OTP authentication Skip", customVariableMap)

                AnalyticsUtils.logKibanaInfoEvent(activity,"login_bottom_sheet_cancelled",null,activity.checkoutViewModel?.getUserIdentifier(),null,null)

            }

            4 ->{
                // The stored number is cleared first so the input is refilled from the empty
                // value.
                activity.phoneNumber = ""
                activity.phoneNumberInput?.setText(Editable.Factory.getInstance().newEditable(activity.phoneNumber))
                activity.imgCrossButton?.visibility = View.GONE
            }

            // These ids only close the sheet, with no logging.
            5, 6, 7, 8, 9 ->{
                activity.closeOtpSheet(false)
            }

            10 -> {
                // This only sets backPressed and logs the event; closing is left to whoever
                // observes that value.
                activity.checkoutViewModel?.let { viewModel ->

                    viewModel.backPressed.value = true

                    AnalyticsUtils.logBackButtonClickEvent(viewModel.application, "Checkout Back Button", "L1 Checkout Screen", false)
                }
            }

            11 -> {

                activity.checkoutViewModel?.let { viewModel ->

                    val backStack = activity.backStack

                    ViewUtils.dismissSnackBar()

                    // The guard skips popping when the back stack is missing or already empty.
                    if (backStack != null && !backStack.isEmpty()) {

                        backStack.pop()
                    }

                    AnalyticsUtils.logCPCallbackEventKibana(viewModel.application, CPCallbackType.Cancel)

                    // The merchant listener hears the cancel before closeCheckout is set.
                    SdkUiInitializer.checkoutProListener?.onPaymentCancel(false)

                    viewModel.closeCheckout.value = true

                    // Offer filters are reset here so they are cleared when checkout is cancelled.
                    OfferFilterManager.resetOfferFilterData()

                    AnalyticsUtils.logBackButtonClickEvent(viewModel.application, "Checkout Back Button", "L1 Checkout Screen", true)
                }

            }

            12 -> {
                AnalyticsUtils.logKibanaInfoEvent(activity,"login_verify_otp_bottom_sheet_cancelled",null,activity.checkoutViewModel?.getUserIdentifier(),null,null)

                // Unlike the other branches, this passes true to closeOtpSheet and then calls
                // updateLayoutSecurity with false.
                activity.closeOtpSheet(true)
                CommonUIViewUtils.updateLayoutSecurity(activity, false)
            }

            else ->{
                AnalyticsUtils.logKibanaInfoEvent(activity,"login_change_phone_number_clicked",null,activity.checkoutViewModel?.getUserIdentifier(),null,null)

                activity.closeOtpSheet(false)

                activity.checkoutViewModel?.resetPhoneNumberData()

                activity.checkoutViewModel?.apply {

                    // Release the previous parser before keeping a fresh instance
                    if (OtpParser.getInstance(activity) != null) {

                        OtpParser.getInstance(activity)?.lifeCycleOnDestroy()
                    }

                    // The view model keeps whatever getInstance returns after the earlier
                    // instance's lifeCycleOnDestroy call.
                    otpParser = OtpParser.getInstance(activity)
                }
            }
        }
    }
}
