/*
 * Routes clicks from many payment-screen widgets through one View.OnClickListener, picking the
 * branch by an integer case number and casting two untyped references to the types that branch
 * expects. Cases 0 through 16 forward to static handleClick or handleSelect functions on adapters
 * and view holders, along with the clicked view. Cases 17 onward hold the logic inline: starting
 * payments from the checkout activity, driving verification and action bottom sheets, deleting
 * saved options or cards, and proceeding with a wallet load. Most inline cases check connectivity
 * first and, when offline, show a no-internet snackbar. The case number must match the runtime
 * types of target and payload, or a cast throws ClassCastException.
 */
package com.payu.ui.model.adapters

import android.os.SystemClock
import android.view.View

import com.payu.base.models.InternalConfig
import com.payu.base.models.MPinAction
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentOption
import com.payu.base.models.SavedCardOption
import com.payu.base.models.SodexoCardOption
import com.payu.ui.DrawableResources
import com.payu.ui.SdkUiInitializer
import com.payu.ui.StringResources
import com.payu.ui.model.adapters.viewholders.ClosedLoopWalletViewHolder
import com.payu.ui.model.adapters.viewholders.QuickPayBNPLViewHolder
import com.payu.ui.model.adapters.viewholders.QuickPayCardsViewHolder
import com.payu.ui.model.adapters.viewholders.QuickPayNBViewHolder
import com.payu.ui.model.adapters.viewholders.SavedOptionViewHolder
import com.payu.ui.model.adapters.viewholders.SearchViewHolder
import com.payu.ui.model.managers.NetworkManager
import com.payu.ui.model.models.WalletCardData
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.model.widgets.RoundedCornerBottomSheet
import com.payu.ui.view.activities.CheckoutActivity
import com.payu.ui.view.customViews.ActionBottomSheet
import com.payu.ui.view.customViews.VerificationBottomSheet
import com.payu.ui.view.fragments.ClickHandlingFragment
import com.payu.ui.view.fragments.SavedCardsFragment
import com.payu.ui.view.fragments.SavedOptionsFragment
import com.payu.ui.view.fragments.olw.LoadBalanceFragment

import org.json.JSONObject

/**
 * caseIndex selects the branch, while target and payload are kept untyped and cast only inside
 * onClick, so a wrong pairing fails at click time, not at construction.
 */
class DispatchingClickListener(
    val caseIndex: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseIndex) {
            // Argument order is not uniform: here target is the adapter and payload the holder,
            // while cases 2 and 7 reverse it, so callers must follow each case's own order.
            0 -> EmiTenuresAdapter.ViewHolder.handleClick(
                target as EmiTenuresAdapter,
                payload as EmiTenuresAdapter.ViewHolder,
                v
            )

            1 -> LoadMoneyAdapter.ViewHolder.handleClick(
                target as LoadMoneyAdapter,
                payload as LoadMoneyAdapter.ViewHolder,
                v
            )

            2 -> OtherPaymentOptionsAdapter.ViewHolder.handleClick(
                target as OtherPaymentOptionsAdapter.ViewHolder,
                payload as OtherPaymentOptionsAdapter,
                v
            )

            3 -> RecommendationRecyclerViewHolder.NonVerifiedPaymentOptionViewHolder.handleClick(
                target as RecommendationRecyclerViewHolder.NonVerifiedPaymentOptionViewHolder,
                payload as PaymentMode,
                v
            )

            4 -> RecommendationRecyclerViewHolder.VerifiedPaymentOptionViewHolder.handleClick(
                target as RecommendationRecyclerViewHolder.VerifiedPaymentOptionViewHolder,
                payload as PaymentMode,
                v
            )

            5 -> SavedCardsListAdapter.ViewHolder.handleSelect(
                target as SavedCardsListAdapter,
                payload as SavedCardsListAdapter.ViewHolder,
                v
            )

            6 -> SavedOptionsListAdapter.ViewHolder.handleClick(
                target as SavedOptionsListAdapter,
                payload as SavedOptionsListAdapter.ViewHolder,
                v
            )

            7 -> TopBankAdapter.ViewHolder.handleClick(
                target as TopBankAdapter.ViewHolder,
                payload as TopBankAdapter,
                v
            )

            // In this case payload must itself be a View, distinct from the clicked view v that is
            // passed alongside it.
            8 -> TopBankAdapter.ViewHolder.handleSelect(
                target as TopBankAdapter.ViewHolder,
                payload as View,
                v
            )

            9 -> ClosedLoopWalletViewHolder.handleClick(target as SodexoCardOption, payload as ClosedLoopWalletViewHolder, v)
            10 -> QuickPayBNPLViewHolder.handleClick(target as QuickPayBNPLViewHolder, payload as PaymentMode, v)
            11 -> QuickPayBNPLViewHolder.handleSelect(target as PaymentOption, payload as QuickPayBNPLViewHolder, v)
            12 -> QuickPayCardsViewHolder.handleSelect(target as SavedCardOption, payload as QuickPayCardsViewHolder, v)
            13 -> QuickPayNBViewHolder.handleSelect(target as PaymentOption, payload as QuickPayNBViewHolder, v)
            14 -> SavedOptionViewHolder.handleClick(target as PaymentOption, payload as SavedOptionViewHolder, v)
            15 -> SavedOptionViewHolder.handleSelect(target as SavedOptionViewHolder, payload as PaymentMode, v)
            // payload is cast to Function0<*>, the type of any Kotlin lambda with no parameters.
            16 -> SearchViewHolder.handleClick(target as SearchViewHolder, payload as Function0<*>, v)
            17 -> {
                // The flag is cleared before the debounce check, so it is reset even when the
                // click is then ignored.
                InternalConfig.removeOfferIfNeeded = false
                val now = SystemClock.elapsedRealtime()
                val activity = target as CheckoutActivity
                // Ignore repeated clicks within one second
                if (now - activity.lastClickTime >= 1000L) {
                    // lastClickTime lives on the activity, so the one-second window is shared by
                    // every case-17 listener in it. Example: clicks at 5000 ms and 5600 ms give
                    // 600 < 1000, so the second is dropped and the stored time stays 5000; a click
                    // at 6100 gives 1100 and passes.
                    activity.lastClickTime = SystemClock.elapsedRealtime()
                    if (ViewUtils.isInternetAvailable(activity.applicationContext)) {
                        val vm = activity.viewModel
                        if (vm != null) {
                            val po = payload as PaymentOption
                            // For saved cards removeOffer is forced to false before makePayment;
                            // other option types leave it as it was.
                            if (po is SavedCardOption) vm.removeOffer = false
                            vm.makePayment(po)
                        }
                        // The loader is hidden even when the view model is null, so no spinner
                        // stays up when no payment starts.
                        activity.showLoader(false)
                    } else {
                        activity.showLoader(false)
                        NetworkManager.registerReceiver(activity.applicationContext)
                        ViewUtils.showSnackBar(
                            activity.resources.getString(StringResources.payu_no_internet_connection),
                            DrawableResources.payu_no_internet,
                            activity
                        )
                    }
                }
            }

            18 -> {
                val activity = target as CheckoutActivity
                if (ViewUtils.isInternetAvailable(activity.applicationContext)) {
                    val ctx = activity.applicationContext
                    val card = payload as SodexoCardOption
                    AnalyticsUtils.logMakePaymentEvent(ctx, card)
                    // Unlike case 17 there is no debounce here, and the analytics event is logged
                    // even when viewModel is null and no payment is made.
                    activity.viewModel?.makePayment(card)
                } else {
                    activity.showLoader(false)
                    NetworkManager.registerReceiver(activity.applicationContext)
                    ViewUtils.showSnackBar(
                        activity.applicationContext.getString(StringResources.payu_no_internet_connection),
                        DrawableResources.payu_no_internet,
                        activity
                    )
                }
            }

            19 -> {
                val fragment = target as ClickHandlingFragment
                // The fragment handles the click before the verification sheet is closed.
                fragment.onClick(v)
                val bs = payload as VerificationBottomSheet
                bs.handleBottomSheetClose()
            }

            20 -> {
                val bs = target as VerificationBottomSheet
                // rootView is asserted non-null, so a click while the sheet has no root view
                // throws.
                val ctx = bs.rootView!!.context
                if (ViewUtils.isInternetAvailable(ctx)) {
                    bs.resetViews()
                    // The progress bar is shown before the listener runs.
                    bs.secondaryView?.visibility = View.GONE
                    bs.closeIcon?.visibility = View.GONE
                    val cfg = SdkUiInitializer.getApiLayer()?.getConfig()
                    // The colour is applied only for a non-empty primary colour; a missing config
                    // or an empty string keeps the progress bar's existing colour.
                    if (cfg?.primaryColor?.isNotEmpty() == true) {
                        ViewUtils.changeProgressBarColor(
                            bs.progressBar,
                            SdkUiInitializer.getApiLayer()?.getConfig()?.primaryColor
                        )
                    }
                    bs.progressBar?.visibility = View.VISIBLE
                    // The listener receives payload as its view, not the clicked v, plus the sheet
                    // itself so it can act on it.
                    bs.verificationListener?.onClick(payload as View, bs)
                } else {
                    // Offline, the sheet stays open with its views unchanged; the snackbar's text
                    // and activity come from looking the sheet up again by its tag, so either can
                    // be null when no fragment carries that tag.
                    val fm = bs.fragmentManager
                    val tag = bs.tag
                    ViewUtils.showSnackBar(
                        fm.findFragmentByTag(tag)?.context?.resources?.getString(StringResources.payu_no_internet_connection),
                        DrawableResources.payu_no_internet,
                        fm.findFragmentByTag(tag)?.activity
                    )
                }
            }

            21 -> {
                val sheet = target as RoundedCornerBottomSheet
                // The rounded sheet is dismissed before the connectivity check, so it closes
                // whether or not the device is online; dismissAllowingStateLoss does not throw
                // when the state is already saved.
                sheet.dismissAllowingStateLoss()
                val bs = payload as VerificationBottomSheet
                val ctx = bs.rootView!!.context
                if (ViewUtils.isInternetAvailable(ctx)) {
                    // The checkbox state is copied into the payment option before either listener
                    // runs, so both see the updated shouldSaveCard; a missing checkbox counts as
                    // unchecked.
                    bs.paymentOption?.shouldSaveCard = bs.saveCardCheckBox?.isChecked == true
                    bs.onCheckedClickListener?.onClick(v)
                    bs.onCheckedChanged?.invoke(bs.saveCardCheckBox?.isChecked == true)
                } else {
                    val fm = bs.fragmentManager
                    val tag = bs.tag
                    ViewUtils.showSnackBar(
                        fm.findFragmentByTag(tag)?.context?.resources?.getString(StringResources.payu_no_internet_connection),
                        DrawableResources.payu_no_internet,
                        fm.findFragmentByTag(tag)?.activity
                    )
                }
            }

            // The sheet is dismissed first, then the action sheet's listener runs with the clicked
            // view; a null listener means only the dismissal happens.
            22 -> {
                (target as RoundedCornerBottomSheet).dismiss()
                (payload as ActionBottomSheet).clickListener?.onClick(v)
            }

            23 -> {
                // The confirmation sheet held in payload is dismissed after both branches below,
                // online or offline.
                val frag = target as SavedOptionsFragment
                if (ViewUtils.isInternetAvailable(frag.requireContext())) {
                    ViewUtils.dismissSnackBar()
                    val opt = frag.paymentOption
                    if (opt != null) {
                        // A null stored mobile number becomes an empty string, and the delete
                        // request is sent only when both the option and the view model are
                        // non-null.
                        val mobileNumber = Utils.getGlobalVaultStoredUserToken(frag.requireActivity().applicationContext).mobileNumber
                        frag.paymentOption?.phoneNumber = mobileNumber ?: ""
                        val vm = frag.viewModel
                        if (vm != null) SdkUiInitializer.getApiLayer()?.deleteSavedOption(opt, vm)
                    }
                } else {
                    NetworkManager.registerReceiver(frag.requireContext().applicationContext)
                    ViewUtils.showSnackBar(
                        frag.resources.getString(StringResources.payu_no_internet_connection),
                        DrawableResources.payu_no_internet,
                        frag.getActivity()
                    )
                }
                (payload as RoundedCornerBottomSheet).dismiss()
            }

            24 -> {
                val frag = target as LoadBalanceFragment
                val ctx = frag.requireContext()
                val json = JSONObject()
                val wcd = payload as WalletCardData
                json.put("wallet_name", wcd.paymentOption.bankName)
                // A null view model puts a null mobile value, which org.json's JSONObject.put
                // treats as removing the key.
                json.put("mobile", frag.viewModel?.getMobileNumber())
                AnalyticsUtils.logKibanaInfoEvent(ctx, "olw_load_balance_proceed_clicked", json)
                frag.amountInput?.text?.let { editable ->
                    Utils.removeRupeeSymbolFromPrefix(editable.toString())?.let { cleaned ->
                        wcd.paymentOption.loadAmount = Utils.toDoubleOrZero(cleaned).toString()
                    }
                }
                // Without an MPin set, the MPin-setting flow starts instead of proceeding with the
                // option.
                if (!wcd.paymentOption.isMPinSet) {
                    frag.viewModel?.startMPinFlow(frag.requireContext(), MPinAction.SETMPIN, wcd.paymentOption)
                } else {
                    frag.viewModel?.proceedWithOption(wcd.paymentOption, true)
                }
            }

            else -> {
                // Every caseIndex not matched above, including negative ones, lands here and
                // deletes the view model's selected card.
                val frag = target as SavedCardsFragment
                // frag.activity is checked before requireActivity, which would throw on a detached
                // fragment; nothing happens while detached or finishing.
                if (frag.activity != null && !frag.requireActivity().isFinishing) {
                    // Online, the payload sheet is not dismissed here; it is dismissed only on the
                    // offline path.
                    if (ViewUtils.isInternetAvailable(frag.requireContext())) {
                        ViewUtils.dismissSnackBar()
                        val vm = frag.cardsViewModel
                        if (vm != null) {
                            // loading is set to true before the delete request is issued, and it
                            // is set even when no card is selected.
                            vm.loading.value = true
                            val option = vm.selectedCard
                            if (option != null) SdkUiInitializer.getApiLayer()?.deleteSavedOption(option, vm)
                        }
                    } else {
                        (payload as RoundedCornerBottomSheet).dismiss()
                        NetworkManager.registerReceiver(frag.requireContext().applicationContext)
                        ViewUtils.showSnackBar(
                            frag.resources.getString(StringResources.payu_no_internet_connection),
                            DrawableResources.payu_no_internet,
                            frag.getActivity()
                        )
                    }
                }
            }
        }
    }
}
