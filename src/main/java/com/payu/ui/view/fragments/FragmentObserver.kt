/*
 * Implements one LiveData Observer whose constructor id picks which stream it serves. Each id
 * casts the emitted value to the type that stream carries and applies it to the PaymentFragment's
 * views and fields, its checkout or EMI view model, or shared InternalConfig state. Branches share
 * state through the fragment: id 1 sets selectedPaymentOption, which id 2 reads for charges. Id 17
 * fills emiOptions, which the fallback branch caches, filters and later restores. Id 18 creates
 * bottomSheet, which ids 19 and 20 dismiss, and id 7 attaches the viewTreeListener that its false
 * case removes.
 */
package com.payu.ui.view.fragments

import android.view.View
import androidx.lifecycle.Observer
import com.payu.base.models.EMIOption
import com.payu.base.models.ImageDetails
import com.payu.base.models.InternalConfig
import com.payu.base.models.PaymentOption
import com.payu.base.models.calculateEmi.CalculateEmiRequest
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.managers.OfferFilterManager
import com.payu.ui.model.utils.ImageViewUtils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.model.widgets.RoundedCornerBottomSheet
import com.payu.ui.viewmodel.Event

/**
 * Each instance handles exactly one stream, so registering it with an id whose stream emits a
 * different type fails with a ClassCastException at the cast in that branch.
 */
class FragmentObserver(
    private val fragment: PaymentFragment,
    private val observerId: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (observerId) {
            0 -> {
                // A null Event content, or a non-Boolean one cast to Boolean?, leaves both the
                // change-offer view and isOfferApplied untouched. Only an explicit false also
                // clears isOfferApplied.
                val shouldShow = (t as Event<*>).getContentIfNotHandled() as Boolean?
                shouldShow?.let {
                    fragment.checkoutViewModel?.showChangeOfferView(shouldShow)
                    if (!shouldShow) {
                        fragment.emiViewModel?.isOfferApplied = false
                    }
                }
            }
            1 -> {
                val selectedOption = t as EMIOption?
                fragment.selectedPaymentOption = selectedOption
            }
            // Missing charge, GST flat value or GST percentage each default to 0.0, so a null
            // selected option passes three zeros alongside the amount.
            2 -> {
                val amount = t as Double?
                fragment.checkoutViewModel?.updateAmountDetails(
                    amount,
                    fragment.selectedPaymentOption?.additionalCharge ?: 0.0,
                    fragment.selectedPaymentOption?.cardBinInfo?.gstFlatValue ?: 0.0,
                    fragment.selectedPaymentOption?.gstPercentageValue ?: 0.0,
                    hasOfferDiscount = InternalConfig.selectedOfferInfo?.totalInstantDiscount != null ||
                        InternalConfig.emiOfferInfo != null
                )
            }
            3 -> {
                val calculateEmiRequest: CalculateEmiRequest = t as CalculateEmiRequest
                fragment.emiViewModel?.calculateEmi(calculateEmiRequest)
            }
            4 -> {
                val start = t as Boolean?
                fragment.emiViewModel?.refresh()
            }
            5 -> {
                val selectedPlan = t as String
                fragment.emiViewModel?.transactionType = selectedPlan
            }
            6 -> {
                fragment.requireContext().resources.getString(R.string.payu_tenure_revisit_message).run {
                    ViewUtils.showSnackBar(
                        this, R.drawable.payu_emi, fragment.requireActivity()
                    )
                }
            }
            // The listener is stored on the fragment so the false case can remove the same
            // instance. A blocking touch listener on touchBlockerView stops input while the
            // overlay shows, and null restores normal touches.
            7 -> {
                val isLoading = t as Boolean
                if (isLoading) {
                    fragment.viewTreeListener = ViewUtils.attachViewTreeListener(
                        fragment.rootView,
                        fragment.loadingOverlay
                    )
                    fragment.loadingOverlay?.visibility = View.VISIBLE
                    fragment.touchBlockerView?.setOnTouchListener(TouchBlocker())
                } else {
                    ViewUtils.removeViewTreeListener(
                        fragment.viewTreeListener,
                        fragment.rootView
                    )
                    fragment.loadingOverlay?.visibility = View.GONE
                    fragment.touchBlockerView?.setOnTouchListener(null)
                }
            }
            8 -> {
                val isOfferApplied = (t as Event<*>).getContentIfNotHandled()
                if (isOfferApplied == true) {
                    androidx.media3.exoplayer.mediacodec.g(fragment.requireContext())
                        .a(fragment.checkoutViewModel?.imageUrl)
                    fragment.emiViewModel?.isOfferApplied = true
                }
            }
            9 -> {
                // Only the Pair's first element is read. The second is ignored.
                val offerFailedEvent = (t as Pair<*, *>).first as Event<*>
                if (offerFailedEvent.getContentIfNotHandled() == true) {
                    // The snackbar appears only when an offer is selected. It uses the offer's
                    // failureReason, falling back to the generic not-applicable string.
                    // isOfferApplied is cleared even when no offer is selected.
                    InternalConfig.selectedOfferInfo?.let {
                        ViewUtils.showSnackBar(
                            InternalConfig.selectedOfferInfo?.failureReason ?: fragment.requireContext()
                                .getString(R.string.payu_offer_not_applicable_on_this),
                            R.drawable.verification,
                            fragment.requireActivity(),
                            R.color.payu_color_FCE9E9
                        )
                    }
                    fragment.emiViewModel?.isOfferApplied = false
                }
            }
            10 -> {
                val shouldClose = t as Boolean
                if (shouldClose) {
                    ViewUtils.hideSoftKeyboard(fragment.activity)
                }
            }
            11 -> {
                val shouldShow = t as Boolean
                if (shouldShow) {
                    fragment.footerView?.visibility = View.VISIBLE
                } else {
                    fragment.footerView?.visibility = View.GONE
                }
            }
            12 -> {
                fragment.isOfferSelected = t as Boolean
            }
            13 -> {
                val shouldFetch = (t as Event<*>).getContentIfNotHandled()
                if (shouldFetch == true) {
                    // Each key of the selected offer's offerMap becomes a selected offer. With no
                    // selected offer the list stays empty.
                    val selectedOfferKeys: ArrayList<String> = arrayListOf()
                    InternalConfig.selectedOfferInfo?.offerMap?.keys?.forEach { selectedOfferKeys.add(it) }

                    val calculateEmiRequest: CalculateEmiRequest =
                        CalculateEmiRequest(
                            testMode = false,
                            bankCodes = fragment.emiViewModel?.bankCodes() ?: emptyList(),
                            selectedOffers = selectedOfferKeys,
                            amount = SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.toDoubleOrNull()
                                ?: 0.0
                        )
                    fragment.emiViewModel?.calculateEmi(calculateEmiRequest)
                }
            }
            14 -> {
                val shouldEnable = t as Boolean
                if (shouldEnable) {
                    ViewUtils.enableView(fragment.actionButton)
                } else {
                    ViewUtils.disableView(fragment.actionButton)
                }
            }
            15 -> {
                val imageDetails: ImageDetails = t as ImageDetails
                ImageViewUtils.setImage(fragment.imageView, imageDetails)
            }
            16 -> {
                val message = t as String?
                fragment.messageView?.text = message
            }
            17 -> {
                // The fragment list is always replaced, so a null emission leaves an empty list
                // rather than the previous one. Every element must be an EMIOption or the cast
                // throws. Storing clones keeps later edits to emiOptions off the emitted objects.
                val options = t as ArrayList<PaymentOption>?
                fragment.emiOptions = ArrayList()
                options?.forEach {
                    fragment.emiOptions?.add((it as EMIOption).clone() as EMIOption)
                }
            }
            18 -> {
                // The sheet is shown only while the activity is neither finishing nor destroyed,
                // so emissions after teardown are dropped. The fragment is set as listener after
                // show, on the same instance.
                val screenType = t as Int
                if (!fragment.requireActivity().isFinishing && !fragment.requireActivity()
                        .isDestroyed
                ) {
                    fragment.bottomSheet = RoundedCornerBottomSheet.newInstance(screenType)
                    fragment.bottomSheet?.let {
                        it.show(
                            fragment.requireActivity().supportFragmentManager,
                            fragment.bottomSheet?.tag
                        )
                    }
                    fragment.bottomSheet?.setListener(fragment)
                }
            }
            19 -> {
                val shouldClose = t as Boolean
                if (shouldClose) {
                    fragment.bottomSheet?.dismiss()
                }
            }
            // This has the same effect as id 19. A true value dismisses whatever sheet id 18 last
            // created, and false does nothing.
            20 -> {
                val shouldClose = t as Boolean
                if (shouldClose) {
                    fragment.bottomSheet?.dismiss()
                }
            }
            21 -> {
                val shouldShow = t as Boolean
                if (shouldShow) {
                    ViewUtils.showProgressDialog(fragment.context)
                } else {
                    ViewUtils.hideProgressDialog()
                }
            }
            22 -> {
                // Null or empty messages leave the banner as it was. This branch only ever shows
                // the banner and never hides it.
                val message = t as String?
                message?.let {
                    if (it.isNotEmpty()) {
                        fragment.bannerView?.visibility = View.VISIBLE
                        fragment.bannerText?.text = message
                    }
                }
            }
            23 -> {
                // Any content other than true hides the dialog. That includes null from an
                // already-consumed Event, so a re-delivered event never reopens it.
                val shouldShow = (t as Event<*>).getContentIfNotHandled()
                if (shouldShow == true) {
                    ViewUtils.showProgressDialog(fragment.context)
                } else {
                    ViewUtils.hideProgressDialog()
                }
            }
            24 -> {
                // Any non-null text, even an empty string, shows the error container. Only null
                // hides it. Id 25 applies the same rule to the info container.
                val message = t as String?
                if (message != null) {
                    fragment.errorContainer?.visibility = View.VISIBLE
                    fragment.errorText?.text = message
                } else {
                    fragment.errorContainer?.visibility = View.GONE
                }
            }
            25 -> {
                val message = t as String?
                if (message != null) {
                    fragment.infoContainer?.visibility = View.VISIBLE
                    fragment.infoText?.text = message
                } else {
                    fragment.infoContainer?.visibility = View.GONE
                }
            }
            26 -> {
                // False leaves transactionType unchanged. It does not switch it back.
                val open = t as Boolean
                if (open) {
                    fragment.emiViewModel?.transactionType = "EMI"
                }
            }
            else -> {
                // This runs for every id outside 0 to 26. For example, with shouldFetch true,
                // isPaymentOptionSelected true and an unvalidated offer, the second branch runs.
                val shouldFetch = t as Boolean
                if (shouldFetch && (!InternalConfig.isPaymentOptionSelected ||
                        InternalConfig.selectedOfferInfo?.isValidated == true)
                ) {
                    // remove all emi option and show offer emi options
                    fragment.cachedEmiOptions = fragment.emiOptions
                    // A null checkoutViewModel makes this let return null, setting emiOptions to
                    // null. An empty filter result hides the change-offer view and keeps the full
                    // list.
                    fragment.emiOptions = fragment.checkoutViewModel?.let { checkoutViewModel ->
                        val filteredOptions =
                            OfferFilterManager.handleEMITenureOnOfferSelection(fragment.emiOptions)
                        if (filteredOptions.isNullOrEmpty()) {
                            checkoutViewModel.showChangeOfferView(false)
                            fragment.emiOptions
                        } else {
                            filteredOptions
                        }
                    }
                    fragment.emiOptions?.let {
                        // A request is posted only when options, the user's chosen offer and the
                        // EMI view model all exist. A null offerKey is sent as an empty string.
                        InternalConfig.userSelectedOfferInfo?.let { offerInfo ->
                            fragment.emiViewModel?.let { emiViewModel ->
                                emiViewModel.calculateEmiRequest?.value =
                                    CalculateEmiRequest(
                                        bankCodes = emiViewModel.bankCodeList(),
                                        selectedOffers = arrayListOf(offerInfo.offerKey ?: ""),
                                        amount = SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.toDoubleOrNull()
                                            ?: 0.0
                                    )
                            }
                        }
                    }

                    val selectedOfferKeys: ArrayList<String> = arrayListOf()
                    InternalConfig.selectedOfferInfo?.offerMap?.keys?.forEach { selectedOfferKeys.add(it) }
                } else if (shouldFetch) {
                    // create emi request
                    if (fragment.emiOptions != null) {
                        // No filtering or caching happens here. A request is posted only if
                        // options were already loaded through id 17.
                        InternalConfig.userSelectedOfferInfo?.let { offerInfo ->
                            fragment.emiViewModel?.let { emiViewModel ->
                                emiViewModel.calculateEmiRequest?.value =
                                    CalculateEmiRequest(
                                        bankCodes = emiViewModel.bankCodeList(),
                                        selectedOffers = arrayListOf(offerInfo.offerKey ?: ""),
                                        amount = SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.toDoubleOrNull()
                                            ?: 0.0
                                    )
                            }
                        }
                    }
                } else if (fragment.cachedEmiOptions.isNullOrEmpty().not()) {
                    // If the cache is null or empty, a false value does nothing. Otherwise the
                    // restored list is also pushed to the EMI view model's selectedEmiOptions.
                    fragment.emiOptions = fragment.cachedEmiOptions
                    fragment.emiOptions?.let {
                        fragment.emiViewModel?.selectedEmiOptions = it
                    }
                }
            }
        }
    }
}
