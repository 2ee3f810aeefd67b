/*
 * Handles the two OTP buttons of CheckoutActivity: mode 0 verifies the typed code and any other
 * mode asks for a new one. Both paths log an analytics event and clear the OTP status text first.
 * Whether `callback` is null chooses the flow: without it, requests go by `mobileNumber`, and with
 * it they go by the view model's `otpRequestId`, and the verify request also receives the
 * callback.
 */
package com.payu.ui.view.activities

import android.view.View
import com.payu.commonui.utils.CommonUIViewUtils
import com.payu.ui.R
import com.payu.ui.model.utils.AnalyticsUtils

/**
 * `activity` must already have its OTP views and view model set up, because onClick reads them on
 * every click.
 */
class OtpButtonClickListener(
    val activity: CheckoutActivity,
    val callback: (() -> Unit)?,
    val mode: Int,
) : android.view.View.OnClickListener {

    // One watcher per button: a verify click puts it back on the OTP input instead of adding
    // another one.
    private val otpWatcher = OtpTextWatcher(activity, 1)

    override fun onClick(view: android.view.View) {
        when (mode) {
            0 -> {
                AnalyticsUtils.logKibanaInfoEvent(
                    activity,
                    "login_verify_otp_button_clicked",
                    eventData = activity.viewModel?.getAnalyticsData()
                )
                activity.otpStatusView?.text = ""
                activity.otpEditText.removeTextChangedListener(otpWatcher)
                activity.otpEditText.addTextChangedListener(
                    otpWatcher
                )
                // Exactly six characters are required; a shorter or longer code only shows the
                // invalid-OTP message and sends nothing.
                if (activity.otpEditText.text.length == 6) {
                    // Shows progress and hides the resend controls while the verify request is
                    // running.
                    activity.verifyProgressGroup?.visibility = View.VISIBLE
                    activity.resendGroup?.visibility = View.GONE
                    activity.otpErrorView?.text = ""
                    if (callback == null) {
                        activity.viewModel?.submitOtp(
                            activity.otpFlag,
                            activity.mobileNumber,
                            activity.otpEditText?.text.toString(),
                            null
                        )
                    } else {
                        // In the callback flow nothing is submitted while `otpRequestId` is null.
                        activity.viewModel?.otpRequestId?.let {
                            activity.viewModel?.submitOtp(
                                activity.otpFlag,
                                it,
                                activity.otpEditText?.text.toString(),
                                this.callback
                            )
                        }
                    }
                    CommonUIViewUtils.updateLayoutSecurity(activity, false)
                } else {
                    activity.otpErrorView?.text = activity.applicationContext?.getString(R.string.payu_otp_invalid)
                }
            }
            else -> {
                AnalyticsUtils.logKibanaInfoEvent(
                    activity,
                    "login_resend_otp_button_clicked",
                    eventData = activity.viewModel?.getAnalyticsData()
                )
                activity.otpStatusView?.text = ""
                // Shows the "resending" message before the request is made.
                activity.resendStatusView?.text = activity.applicationContext?.getString(R.string.payu_resending_otp)
                if (callback == null) {
                    activity.viewModel?.resendOtp(activity.mobileNumber)
                } else {
                    // Same request-id rule as the verify path: a null id sends nothing.
                    activity.viewModel?.otpRequestId?.let {
                        activity.viewModel?.resendOtp(it)
                    }
                }
                // The same event name goes to both analytics calls, once with an empty data map.
                AnalyticsUtils.logData(activity.baseContext, "OTP authentication Resend Clicked", HashMap <String, Any?>())
                AnalyticsUtils.logEventNameForKibana(activity.baseContext, "OTP authentication Resend Clicked")
            }
        }
    }
}
