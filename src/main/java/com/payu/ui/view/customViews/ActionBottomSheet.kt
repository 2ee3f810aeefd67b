/*
 * Builds the view of a sheet that has one message and one button. BottomSheetManager calls
 * createView with the sheet being shown. The method inflates the action layout, sets the message
 * text and attaches the button's listener to that same sheet instance.
 */
package com.payu.ui.view.customViews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.payu.ui.R
import com.payu.ui.model.adapters.DispatchingClickListener
import com.payu.ui.model.managers.BottomSheetManager
import com.payu.ui.model.widgets.RoundedCornerBottomSheet

// A sheet with a message and one action: by default the action closes the sheet, then runs clickListener.
class ActionBottomSheet(
    val message: String?,
    val clickListener: View.OnClickListener?,
    val actionListener: ((RoundedCornerBottomSheet) -> View.OnClickListener)? = null
) : BottomSheetManager() {
    override fun createView(sheet: RoundedCornerBottomSheet, parent: ViewGroup?): View? {
        val v = LayoutInflater.from(sheet.requireContext()).inflate(R.layout.payu_sheet_action, parent, false)
        // The !! throws if the layout has no tvSheetMessage. A null message shows as empty text,
        // because TextView treats null as an empty string.
        v.findViewById<TextView>(R.id.tvSheetMessage)!!.text = message
        // When actionListener is given, it is called with this sheet to produce the button's
        // listener. Otherwise a DispatchingClickListener is built from 22, the sheet and this
        // manager.
        v.findViewById<View>(R.id.btnSheetAction)!!.setOnClickListener(actionListener?.invoke(sheet) ?: DispatchingClickListener(22, sheet, this))
        return v
    }
}
