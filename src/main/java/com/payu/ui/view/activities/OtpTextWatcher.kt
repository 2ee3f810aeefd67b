package com.payu.ui.view.activities

import android.text.Editable
import android.text.TextWatcher
import android.view.View

// Mode 0: the phone input (stores the number, shows the clear button); mode 1: the OTP input (an edit clears the error).
class OtpTextWatcher(val activity: CheckoutActivity, val mode: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (mode == 0) {
            activity.phoneNumber = s?.toString() ?: ""
            activity.imgCrossButton?.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
        } else {
            activity.otpErrorView?.text = ""
        }
    }
}
