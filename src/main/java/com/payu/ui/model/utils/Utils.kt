/*
 * Checkout helpers: reading the stored global-vault user from private preferences, parsing and
 * formatting rupee text, checking phone numbers, and testing whether the shared API layer's
 * payment has SI parameters.
 */
package com.payu.ui.model.utils

import android.content.Context
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentOption
import com.payu.ui.SdkUiInitializer
import java.text.NumberFormat
import java.util.Locale

object Utils {
    const val GV_PREFS = "payu_global_vault"

    // userToken: the user token, mobileNumber: the phone number stored at the last global-vault login.
    class StoredUser(@JvmField val userToken: String?, @JvmField val mobileNumber: String?)

    fun getGlobalVaultStoredUserToken(context: Context): StoredUser {
        val prefs = context.getSharedPreferences(GV_PREFS, Context.MODE_PRIVATE)
        return StoredUser(prefs.getString("userToken", null), prefs.getString("mobileNumber", null))
    }

    /**
     * Trims on both sides of the symbol: ' ₹ 1,200 ' gives '1,200'.
     */
    fun removeRupeeSymbolFromPrefix(text: String): String? = text.trim().removePrefix("₹").trim()

    /**
     * Commas are dropped before parsing, so '1,200.50' gives 1200.5; text that does not parse
     * gives 0.0.
     */
    fun toDoubleOrZero(text: String): Double = text.replace(",", "").trim().toDoubleOrNull() ?: 0.0

    /**
     * The whole string must match: ten digits starting with 6 to 9, so '9876543210' passes and a
     * +91 prefix fails.
     */
    fun isValidPhoneNumber(phone: String): Boolean = Regex("[6-9][0-9]{9}").matches(phone)

    fun getPaymentModel(option: PaymentOption, extra: Any?): PaymentModel? = PaymentModel(option)

    fun getFormattedAmount(amount: Double, context: Context): String? =
        "₹" + NumberFormat.getNumberInstance(Locale("en", "IN")).format(amount)

    fun isSiTxn(): Boolean = SdkUiInitializer.apiLayer?.payUPaymentParams?.siParams != null
}
