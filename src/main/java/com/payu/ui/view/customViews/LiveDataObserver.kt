/*
 * Turns LiveData emissions into UI actions on a CheckoutHelper, with `mode` choosing the reaction.
 * The modes share the host's state: `fragmentStack` and `currentFragment` for pushing, removing
 * and popping fragments, and `bottomSheet` and `bottomSheetDialog` for showing and dismissing
 * sheets. Other modes refresh the adapter, toggle the progress dialog, report offer validation, or
 * clear the selected offer and start CheckoutActivity for a result. Any mode that touches the
 * fragment manager or starts an activity needs `host.activity` to be non-null, or `!!` throws.
 */
package com.payu.ui.view.customViews

import android.content.Intent
import androidx.appcompat.app.P
import androidx.fragment.app.d0
import androidx.lifecycle.Observer
import com.payu.base.models.InternalConfig
import com.payu.ui.model.managers.BottomSheetManager
import com.payu.ui.model.models.FragmentModel
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.model.widgets.RoundedCornerBottomSheet
import com.payu.ui.view.activities.CheckoutActivity
import com.payu.ui.view.fragments.CardDetailsFragment
import com.payu.ui.viewmodel.Event

/**
 * The value type depends on mode: 0, 2, 3 and 6 take Event<Boolean?>; 1, 5, 8 and the default take
 * Boolean; 4 takes FragmentModel; 7 takes a Pair of sheet id and manager.
 */
class LiveDataObserver(val host: CheckoutHelper, val mode: Int)
    : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                val present = value as Event<Boolean?>
                // The value is ignored; any emission refreshes the whole adapter.
                host.adapter?.notifyDataSetChanged()
            }
            1 -> {
                val shouldPop = value as Boolean
                if (shouldPop) {
                    val fragmentManager = host.activity!!.supportFragmentManager
                    fragmentManager.x(d0(fragmentManager, -1, 0), false)
                    // After the fragment-manager call, the host's own record is brought in line:
                    // its top entry is popped, if any, and no current fragment is kept.
                    if (host.fragmentStack.isNotEmpty()) host.fragmentStack.pop()
                    host.currentFragment = null
                }
            }
            2 -> {
                val offerValidate = value as Event<Boolean?>
                // Only a `true` content reports success; false or null does nothing.
                if (offerValidate.contentIfNotHandled == true) {
                    host.offerListener?.onValidateOfferResponse(true)
                    androidx.media3.exoplayer.mediacodec.g(host.activity!!).a(null)
                }
            }
            3 -> {
                val showProgressEvent = value as Event<Boolean?>
                // Any other result, false or null, hides the dialog, so this one observer drives
                // both showing and hiding.
                if(showProgressEvent.contentIfNotHandled == true) {
                    ViewUtils.showProgressDialog(host.activity!!)
                } else {
                    ViewUtils.hideProgressDialog()
                }
            }
            4 -> {
                val fragmentModel = value as FragmentModel
                val fragment = fragmentModel.fragment
                // The model is recorded both as current and on `fragmentStack`, which the pop in
                // mode 1 relies on.
                host.currentFragment = fragment
                val fragmentTransaction = androidx.fragment.app.a(host.activity!!.supportFragmentManager)
                // The fragment is placed in the activity's root content view under the model's
                // tag.
                val containerViewId = android.R.id.content
                fragmentModel.handleBackPress = P(fragmentModel, 22)
                host.fragmentStack.add(fragmentModel)
                fragmentTransaction.d(containerViewId, fragmentModel.fragment, fragmentModel.tag, 1)
                fragmentTransaction.c(null)
                fragmentTransaction.g(false)
                val supportFragmentManager = host.activity!!.supportFragmentManager
                supportFragmentManager.z(true)
                supportFragmentManager.E()
            }
            5 -> {
                val present = value as Boolean
                // The removal runs only when a current fragment is recorded; the fragment-manager
                // calls after it and the reset of `currentFragment` run either way.
                if (host.currentFragment != null) {
                    val fm = host.activity!!.supportFragmentManager
                    val fragmentTransaction = androidx.fragment.app.a(fm)
                    fragmentTransaction.i(host.currentFragment!!)
                    fragmentTransaction.g(false)
                }
                val supportFragmentManager = host.activity!!.supportFragmentManager
                supportFragmentManager.z(true)
                supportFragmentManager.E()
                host.currentFragment = null
            }
            6 -> {
                val present = value as Event<Boolean?>
                host.bottomSheetDialog?.dismiss()
                // Clearing the global offer first means it is already null by the time
                // `onOfferChanged` runs.
                InternalConfig.selectedOfferInfo=null
                (host.currentFragment as? CardDetailsFragment)?.cardViewModel?.onOfferChanged()
                val activity = host.activity!!
                val intent = Intent(activity, CheckoutActivity::class.java)
                // The result comes back to the host activity's `onActivityResult` with request
                // code 102.
                activity.startActivityForResult(intent, 102)
            }
            7 -> {
                val sheetRequest = value as Pair<Int?, BottomSheetManager?>
                host.isBottomSheetShown = true
                // A present BottomSheetManager selects the two-argument factory, otherwise the
                // one-argument one; a null sheet id throws at `!!` in both cases.
                var bottomSheetFragment:RoundedCornerBottomSheet? = sheetRequest.second?.let { RoundedCornerBottomSheet.newInstance(sheetRequest.first!!,it)}
                if(bottomSheetFragment==null)
                    bottomSheetFragment = RoundedCornerBottomSheet.newInstance(sheetRequest.first!!)
                host.bottomSheet = bottomSheetFragment
                // The host becomes the sheet's listener before `show`, under the tag
                // "bottomSheetFragment".
                host.bottomSheet?.listener=host
                host.bottomSheet?.show(host.activity!!.supportFragmentManager, "bottomSheetFragment")
            }
            8 -> {
                val present = value as Boolean
                // Mode 8 dismisses `bottomSheetDialog` while the default mode dismisses
                // `bottomSheet`; in both, the Boolean value is unused.
                host.bottomSheetDialog?.dismiss()
            }
            else -> {
                val present = value as Boolean
                host.bottomSheet?.dismiss()
            }
        }
    }
}
