/*
 * Reacts to edits in three different inputs, with `mode` choosing the input and deciding how
 * `target` and `extra` are cast. Mode 0 tracks whether the OTP typed into CheckoutActivity has its
 * full length. Mode 1 clears a status text and enables the continue button only while the field
 * has text. Any other mode rewrites an AmountFragment amount into formatted form and then
 * refreshes the total, using a shared BooleanRef to stop its own `setText` from starting the same
 * work again.
 */
package com.payu.ui.view.activities

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.TextView
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.view.fragments.olw.AmountFragment
import kotlin.jvm.internal.Ref

/**
 * The types depend on mode: 0 takes a CheckoutActivity and an Int length, 1 takes a nullable
 * TextView and a Button, and any other mode takes an AmountFragment and a Ref.BooleanRef; any
 * other pairing throws ClassCastException at the cast.
 */
class FieldTextWatcher(
    val mode: Int,
    val target: Any?,
    val extra: Any?,
) : TextWatcher {

    private fun onEditableNoop(s: Editable?) {}
    private fun onTextBeforeNoop(s: CharSequence?, start: Int, count: Int, after: Int) {}
    private fun onTextChangeNoop(s: CharSequence?, start: Int, before: Int, count: Int) {}
    private fun onTextDeltaNoop(s: CharSequence?, start: Int, before: Int, count: Int) {}
    private fun onTextEventNoop(s: CharSequence?, start: Int, before: Int, count: Int) {}
    private fun onTextUpdateNoop(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                val activity = target as CheckoutActivity
                // With no view model, edits are ignored in this mode.
                activity.viewModel?.let { viewModel ->
                    val otp = s.toString()
                    val length = extra as Int
                    // Set to true on every change, even one that empties the field.
                    viewModel.hasInput.value = true
                    // With extra 6, "12345" gives false and "123456" gives true; seven digits also
                    // give false, because only exact length counts.
                    if (otp.length == length) {
                        viewModel.isComplete.value = true
                    } else {
                        viewModel.isComplete.value = false
                    }
                }
            }
            1 -> {

            }
            else -> {
                val fragment = target as AmountFragment
                val isChangingRef = extra as Ref.BooleanRef
                fragment.amountInput?.run {
                    // `setText` below fires afterTextChanged again, and the flag makes that nested
                    // call leave at once; since `run` is inline, this `return` exits
                    // afterTextChanged itself, so `updateTotal` is skipped for the nested call and
                    // for a null `s`.
                    if (isChangingRef.element) return
                    if (s == null) return
                    isChangingRef.element = true

                    // Removes the rupee sign and grouping commas before parsing, so "₹1,250"
                    // becomes "1250".
                    val plainAmount = s.toString().replace("₹", "").replace(",", "")
                    val formatted = Utils.getFormattedAmount(Utils.toDoubleOrZero(plainAmount), fragment.requireContext())

                    // A null result leaves the field empty.
                    setText(formatted ?: "")
                    if (formatted != null) {
                        // Puts the caret at the end so that typing continues after the reformatted
                        // text.
                        setSelection(formatted.length)
                    }

                    isChangingRef.element = false
                }
                // Runs even when `amountInput` is null; it is skipped only by the early returns
                // above.
                fragment.updateTotal()
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (mode) {
            0 -> onTextBeforeNoop(s, start, count, after)
            1 -> onTextBeforeNoop(s, start, count, after)
            else -> onTextBeforeNoop(s, start, count, after)
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> onTextChangeNoop(s, start, before, count)
            1 -> {
                val statusTextView = target as TextView?
                val continueButton = extra as Button
                // Any edit clears the earlier status message.
                statusTextView?.text = ""
                // The elvis binds tighter than `<`, so a null or empty text disables the button
                // and one or more characters enable it.
                if (s?.length ?: 0 < 1) {
                    ViewUtils.disableView(continueButton)
                } else {
                    ViewUtils.enableView(continueButton)
                }
            }
            else -> {
                onTextEventNoop(s, start, before, count)
            }
        }
    }
}
