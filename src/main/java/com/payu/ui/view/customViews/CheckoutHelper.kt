/*
 * Holds the state that LiveDataObserver instances update. On construction it attaches one observer
 * to every stream in helperEvents, and the sheet fields are cleared again when the sheet reports
 * that it was dismissed.
 */
package com.payu.ui.view.customViews

import android.app.Dialog
import androidx.fragment.app.G
import androidx.fragment.app.L
import com.payu.ui.model.adapters.RowAdapter
import com.payu.ui.model.models.FragmentModel
import com.payu.ui.model.widgets.RoundedCornerBottomSheet
import com.payu.ui.viewmodel.s
import java.util.Stack

// Fragment, sheet and dialog state of the checkout screen, driven by the view model's helperEvents.
class CheckoutHelper(val activity: L?, vm: s) : RoundedCornerBottomSheet.Listener {
    interface OfferListener {
        fun onValidateOfferResponse(valid: Boolean)
    }

    var adapter: RowAdapter<*>? = null
    val fragmentStack = Stack<FragmentModel>()
    var currentFragment: G? = null
    var offerListener: OfferListener? = null
    var bottomSheetDialog: Dialog? = null
    var isBottomSheetShown = false
    var bottomSheet: RoundedCornerBottomSheet? = null

    init {
        // Each observer gets its stream's position in helperEvents as its mode, so reordering that
        // list changes what each observer handles.
        vm.helperEvents.forEachIndexed { mode, data -> data.observeForever(LiveDataObserver(this, mode)) }
    }

    /**
     * Clearing both fields keeps isBottomSheetShown and bottomSheet in agreement that no sheet is
     * open.
     */
    override fun onBottomSheetDismissed(screenType: Int) {
        isBottomSheetShown = false
        bottomSheet = null
    }
}
