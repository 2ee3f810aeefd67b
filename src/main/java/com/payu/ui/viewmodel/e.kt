package com.payu.ui.viewmodel

// Result callback of the API layer: kind 6 payment options, kind 5 offer details.
class e(val vm: s, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (kind == 6) vm.paymentOptions.value = result else vm.offers.value = result
        vm.helperEvents[3].value = Event(false)
    }
}
