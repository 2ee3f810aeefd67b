/*
 * Three app-wide helpers: a connectivity receiver kept only until the network returns, a filter
 * that narrows options to the banks of the selected offer and remembers those bank codes, and an
 * overridable source of bottom-sheet content.
 */
package com.payu.ui.model.managers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import com.payu.base.models.InternalConfig
import com.payu.base.models.PaymentOption
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.model.widgets.RoundedCornerBottomSheet

object NetworkManager {
    private var receiver: BroadcastReceiver? = null

    // Once registered, the receiver drops the offline snackbar and unregisters itself when the network returns.
    fun registerReceiver(context: Context) {
        // A call while a receiver is still registered does nothing, so no duplicate receiver is
        // added.
        if (receiver != null) return
        val r = object : BroadcastReceiver() {
            override fun onReceive(ctx: Context, intent: Intent?) {
                if (!ViewUtils.isInternetAvailable(ctx)) return
                ViewUtils.dismissSnackBar()
                // Unregisters from the context that registered it rather than the one passed to
                // onReceive.
                context.unregisterReceiver(this)
                receiver = null
            }
        }
        receiver = r
        context.registerReceiver(r, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }
}

object OfferFilterManager {
    var offerBankCodes: Set<String>? = null

    fun resetOfferFilterData() {
        offerBankCodes = null
    }

    // Keeps the options whose bank is a key of the selected offer's map.
    fun handleEMITenureOnOfferSelection(options: ArrayList<PaymentOption>?): ArrayList<PaymentOption>? {
        // With no offer or no offer map this returns null and leaves offerBankCodes untouched;
        // both sides are lowercased, so bank 'ABC' matches key 'abc'.
        val codes = InternalConfig.selectedOfferInfo?.offerMap?.keys?.map { it.lowercase() }?.toSet() ?: return null
        offerBankCodes = codes
        return options?.filterTo(ArrayList()) { it.bankName?.lowercase() in codes }
    }
}

// Supplies the content of a RoundedCornerBottomSheet.
open class BottomSheetManager {
    open fun createView(sheet: RoundedCornerBottomSheet, parent: ViewGroup?): View? = null
}
