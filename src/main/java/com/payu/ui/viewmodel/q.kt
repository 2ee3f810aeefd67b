package com.payu.ui.viewmodel

import android.os.CountDownTimer

// Kind 0: the 30 s resend-OTP countdown; N0 holds the seconds left.
class q(val vm: s, val kind: Int) : CountDownTimer(30000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        vm.N0.value = (millisUntilFinished / 1000).toInt()
    }

    override fun onFinish() {
        vm.N0.value = 0
        vm.Z0 = null
    }
}
