/*
 * Inflates the verification sheet, keeps references to its message, close icon, progress bar and
 * checkbox, and routes their clicks. The action button and the message go through
 * DispatchingClickListener. The close icon dismisses the sheet. The checkbox opens a second sheet
 * built from an anonymous BottomSheetManager. clickHandler is read only once, in onCreateView, so
 * it must be set before the view is created.
 */
package com.payu.ui.view.customViews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import com.payu.base.models.PaymentOption
import com.payu.ui.R
import com.payu.ui.model.adapters.DispatchingClickListener
import com.payu.ui.model.managers.BottomSheetManager
import com.payu.ui.model.widgets.RoundedCornerBottomSheet
import com.payu.ui.view.fragments.ClickHandlingFragment

// Verifies an input (VPA, card...): Verify runs verificationListener; a save-card checkbox asks for confirmation in a picker sheet.
class VerificationBottomSheet : RoundedCornerBottomSheet() {
    interface VerificationListener {
        fun onClick(input: View, sheet: VerificationBottomSheet)
    }

    var rootView: View? = null
    var secondaryView: TextView? = null
    var closeIcon: View? = null
    var progressBar: ProgressBar? = null
    var saveCardCheckBox: CheckBox? = null
    var verificationListener: VerificationListener? = null
    var paymentOption: PaymentOption? = null
    var onCheckedClickListener: View.OnClickListener? = null
    var onCheckedChanged: ((Boolean) -> Unit)? = null
    var clickHandler: ClickHandlingFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        val v = inflater.inflate(R.layout.payu_sheet_verification, container, false)
        rootView = v
        secondaryView = v.findViewById(R.id.tvSheetMessage)
        closeIcon = v.findViewById(R.id.ivSheetClose)
        progressBar = v.findViewById(R.id.pbSheet)
        saveCardCheckBox = v.findViewById(R.id.cbSaveCard)
        // The listener receives this sheet and the etSheetInput view, so its target can read the
        // input as typed. The !! throws if the layout has no action button.
        v.findViewById<View>(R.id.btnSheetAction)!!.setOnClickListener(DispatchingClickListener(20, this, v.findViewById<View>(R.id.etSheetInput)))
        closeIcon?.setOnClickListener { handleBottomSheetClose() }
        // When clickHandler is null, no listener is attached to the message view.
        clickHandler?.let { secondaryView?.setOnClickListener(DispatchingClickListener(19, it, this)) }
        saveCardCheckBox?.setOnClickListener { showSaveCardPicker() }
        return v
    }

    private fun showSaveCardPicker() {
        val manager = object : BottomSheetManager() {
            override fun createView(sheet: RoundedCornerBottomSheet, parent: ViewGroup?): View =
                TextView(sheet.requireContext()).apply {
                    setText(R.string.payu_save_card)
                    // The picker's only row dispatches with 21, the picker sheet and this
                    // verification sheet, so both sheets are reachable from the click.
                    setOnClickListener(DispatchingClickListener(21, sheet, this@VerificationBottomSheet))
                }
        }
        // The picker reuses this sheet's screenType and is shown through this sheet's
        // fragmentManager under the tag saveCardPicker.
        newInstance(screenType, manager).show(fragmentManager, "saveCardPicker")
    }

    fun handleBottomSheetClose() = dismiss()

    /**
     * Returns the views to their idle state: the message is empty but visible, the close icon is
     * shown and progress is hidden. The checkbox is left unchanged.
     */
    fun resetViews() {
        secondaryView?.text = ""
        secondaryView?.visibility = View.VISIBLE
        closeIcon?.visibility = View.VISIBLE
        progressBar?.visibility = View.GONE
    }
}
