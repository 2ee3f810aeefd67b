/*
 * Each helper builds a JSON entry that names its sink, either kibana or clevertap, adds the entry
 * to loggedEvents and writes it to the debug log under PayUAnalytics.
 */
package com.payu.ui.model.utils

import android.content.Context
import android.util.Log
import com.payu.base.models.PaymentOption
import org.json.JSONObject

object AnalyticsUtils {
    // Every logged event, newest last: {"sink", "event", "data"}.
    val loggedEvents = ArrayList<JSONObject>()

    private fun log(sink: String, event: String, data: Any?) {
        // JSONObject.put with a null value removes the key, so events logged with null data have
        // no data field.
        val entry = JSONObject().put("sink", sink).put("event", event).put("data", data)
        loggedEvents.add(entry)
        Log.d("PayUAnalytics", entry.toString())
    }

    /**
     * The caller's own eventData object is filled in and logged, not a copy; extra is applied
     * last, so an extra key named txnid or user_identifier replaces the value from the argument.
     */
    fun logKibanaInfoEvent(context: Context, eventName: String, eventData: JSONObject? = null, userIdentifier: String? = null, txnId: String? = null, extra: Map<String, Any?>? = null) {
        val data = eventData ?: JSONObject()
        userIdentifier?.let { data.put("user_identifier", it) }
        txnId?.let { data.put("txnid", it) }
        extra?.forEach { (k, v) -> data.put(k, v) }
        log("kibana", eventName, data)
    }

    fun logData(context: Context, eventName: String, data: Map<String, Any?>) = log("clevertap", eventName, JSONObject(data))

    fun logEventNameForKibana(context: Context, eventName: String) = log("kibana", eventName, null)

    fun logBackButtonClickEvent(context: Context, cta: String, screen: String, isCancel: Boolean) =
        log("clevertap", "Back Button Clicked", JSONObject().put("CTA name", cta).put("CTA page", screen).put("isCancel", isCancel))

    /**
     * The data is the constant's name, so Cancel is logged as the string 'Cancel'.
     */
    fun logCPCallbackEventKibana(context: Context, type: CPCallbackType) = log("kibana", "cp_callback", type.name)

    fun logMakePaymentEvent(context: Context, option: PaymentOption) = log("clevertap", "Make Payment", option.bankName)

    fun logNFCImpression(context: Context, event: String) = log("kibana", event, "nfc")

    /**
     * Matches on the uppercased toString of the value: 'nb' gives 'Net Banking', and any type not
     * listed gives null.
     */
    fun getCTANameValueForPaymentType(type: Any): String? = when (type.toString().uppercase()) {
        "CARD" -> "Cards"
        "NB" -> "Net Banking"
        "WALLET" -> "Wallets"
        "UPI" -> "UPI"
        "EMI" -> "EMI"
        "BNPL" -> "Pay Later"
        else -> null
    }

    fun logTilesData(context: Context, cta: String, event: String, isTilesMode: Boolean, position: Int) =
        log("clevertap", event, JSONObject().put("CTA name", cta).put("position", position).put("isTiles", isTilesMode))

    /**
     * This logs the same fields as logTilesData, but takes position and isTilesMode in the
     * opposite order.
     */
    fun logTilesDataForKibana(context: Context, cta: String, event: String, position: Int, isTilesMode: Boolean) =
        log("kibana", event, JSONObject().put("CTA name", cta).put("position", position).put("isTiles", isTilesMode))
}
