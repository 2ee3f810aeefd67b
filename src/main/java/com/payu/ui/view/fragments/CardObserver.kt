/*
 * Drives the card details screen from many live data streams through one Observer class, where the
 * constructor's switchId picks which branch of onChanged handles every update this instance
 * receives. Each branch casts the untyped value to the type it expects, such as Boolean, Int,
 * String, ToolTipModel, Pair, CardType or Event. It then writes to the fragment's views or stores
 * state on the fragment. Some branches depend on state left by others: case 5 stores paymentAmount
 * and case 14 stores the amount range, both of which the fallback branch reads later. Case 3 keeps
 * the view tree listener that its false path removes, and case 8 keeps the bottom sheet that case
 * 9 dismisses. Offer and discount data come from the global InternalConfig.selectedOfferInfo
 * rather than from the value.
 */
package com.payu.ui.view.fragments

import android.text.InputFilter
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.Observer
import com.payu.base.models.CardBinInfo
import com.payu.base.models.CardType
import com.payu.base.models.InternalConfig
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.models.ToolTipModel
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.model.widgets.RoundedCornerBottomSheet
import com.payu.ui.viewmodel.Event

/**
 * Shared observer for the card details screen; [switchId] selects which live data update is handled.
 */
class CardObserver(private val fragment: CardDetailsFragment, private val switchId: Int) : Observer<Any?> {
    /**
     * Every branch casts value to its own type, so a value of another type, or null where a
     * non-null Boolean or Int is cast, fails with an exception.
     */
    override fun onChanged(value: Any?) {
        fragment.let {
            when (switchId) {
                0 -> {
                    if (value as Boolean) {
                        ViewUtils.enableView(it.proceedButton)
                    } else {
                        ViewUtils.disableView(it.proceedButton)
                    }
                }

                1 -> {
                    if (value as Boolean) {
                        // Only true clears the input; false leaves the typed text as it is.
                        it.clearableInput?.text?.clear()
                    }
                }

                2 -> {
                    // The value is a color resource id, resolved through the fragment's context
                    // before it is applied.
                    val textColor = value as Int
                    it.labelTextView?.setTextColor(it.requireContext().getColor(textColor))
                }

                3 -> {
                    if (value as Boolean) {
                        // The returned listener is stored on the fragment so that the false branch
                        // can later remove the same instance.
                        it.viewTreeListener = ViewUtils.attachViewTreeListener(
                            it.rootLayout,
                            it.overlayView
                        )
                        it.overlayView?.visibility = View.VISIBLE
                        it.touchInterceptView?.setOnTouchListener(TouchBlocker())
                    } else {
                        // Reverses the true branch: it removes the stored listener, hides the
                        // overlay and drops the touch blocker.
                        ViewUtils.removeViewTreeListener(
                            it.viewTreeListener,
                            it.rootLayout
                        )
                        it.overlayView?.visibility = View.GONE
                        it.touchInterceptView?.setOnTouchListener(null)
                    }
                }

                4 -> {
                    // A null tooltip model is ignored, so no tooltip is shown.
                    val toolTipModel = value as ToolTipModel?
                    toolTipModel?.apply {
                        ViewUtils.showTextToolTip(it.requireActivity(), it.textToolTipAnchor, null, this)
                    }
                }

                5 -> {
                    // Stored rather than displayed; case 14 and the fallback branch read it when
                    // they update the service charge.
                    it.paymentAmount = value as Double?
                }

                6 -> {
                    val toolTipModel = value as ToolTipModel?
                    toolTipModel?.apply {
                        ViewUtils.showImageToolTip(it.requireActivity(), it.imageToolTipAnchor, null, this)
                    }
                }

                7 -> {
                    val message = value as String?
                    it.messageTextView?.text = message
                }

                8 -> {
                    // The activity != null check comes first, so the requireActivity calls after
                    // it do not throw on a detached fragment.
                    if (it.activity != null && !it.requireActivity().isFinishing && !it.requireActivity().isDestroyed
                    ) {
                        // The sheet is kept on the fragment so case 9 can dismiss it; the fragment
                        // is set as its listener after show.
                        it.bottomSheet = RoundedCornerBottomSheet.newInstance(value as Int)
                        it.bottomSheet?.show(it.requireActivity().supportFragmentManager, it.bottomSheet?.tag)
                        it.bottomSheet?.setListener(it)
                    }
                }

                9 -> {
                    if (value as Boolean) {
                        // Dismisses the sheet that case 8 stored; if none was stored, the
                        // null-safe call does nothing.
                        it.bottomSheet?.dismiss()
                    }
                }

                10 -> {
                    val selectedBankForEmi = value as String?
                    it.installmentTextView?.text = selectedBankForEmi
                }

                11 -> {
                    value as Boolean
                    // Runs whatever the value is: -1 clears the tenure selection and the
                    // installment text goes back to its placeholder string.
                    it.emiTenuresAdapter?.setSelectedPosition(-1)
                    it.installmentTextView?.text = it.requireContext().getText(R.string.payu_select_installment)
                }

                12 -> {
                    if (value as Boolean) {
                        it.selectedEmiTextView?.visibility = View.VISIBLE
                    } else {
                        it.selectedEmiTextView?.visibility = View.GONE
                    }
                }

                13 -> {
                    val selectedEmi = value as String?
                    it.selectedEmiTextView?.text = selectedEmi
                }

                14 -> {
                    // The range is stored on the fragment for the fallback branch and also passed
                    // on at once.
                    val amountRange = value as Pair<Double?, Double?>?
                    it.amountRangeStart = amountRange?.first
                    it.amountRangeEnd = amountRange?.second
                    // With an instant discount, the order amount is reduced first: for example,
                    // amount 1000 and discount 150 give 900.0. If the amount is missing,
                    // discountedAmount is null.
                    if (InternalConfig.selectedOfferInfo?.totalInstantDiscount != null) {
                        // Order amount reduced by the instant discount of the selected offer
                        val discountedAmount =
                            SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.toDouble()
                                ?.minus(InternalConfig.selectedOfferInfo?.totalInstantDiscount!!.toDouble())
                        // The range is passed end before start, matching the order used in the
                        // fallback branch.
                        it.serviceChargeViewModel?.updateServiceCharge(
                            discountedAmount,
                            it.paymentAmount,
                            amountRange?.second,
                            amountRange?.first,
                            isShowServiceCharge = true
                        )
                    } else {
                        // Without a discount, no order amount is passed and the service charge is
                        // not shown.
                        it.serviceChargeViewModel?.updateServiceCharge(
                            null,
                            it.paymentAmount,
                            amountRange?.second,
                            amountRange?.first,
                            isShowServiceCharge = false
                        )
                    }
                }

                15 -> {
                    val isBankEmiValid = value as Boolean
                    if (isBankEmiValid) {
                        // A valid selection outlines the EMI layout with the configured primary
                        // color and its default resource, then darkens the installment and label
                        // text.
                        ViewUtils.updateStrokeColor(
                            it.requireContext(), it.emiSelectionLayout, SdkUiInitializer.apiLayer?.config?.primaryColor,
                            R.color.one_payu_colorPrimary
                        )
                        // The text colors are set only while the fragment has a context.
                        if (it.context != null) {
                            it.installmentTextView?.setTextColor(it.requireContext().getColor(R.color.payu_color_0d1b2e))
                            it.emiLabelTextView?.setTextColor(it.requireContext().getColor(R.color.payu_color_0d1b2e))
                        }
                    } else {
                        // An invalid selection calls the stroke update with only the context and
                        // layout.
                        ViewUtils.updateStrokeColor(it.requireContext(), it.emiSelectionLayout)
                    }
                }

                16 -> {
                    val shouldHideSoftKeyboard = value as Boolean
                    if (shouldHideSoftKeyboard) {
                        // The keyboard is hidden only on true; false does nothing.
                        ViewUtils.hideSoftKeyboard(it.activity)
                    }
                }

                17 -> {
                    (value as String?)?.let { category ->
                        if (it.cardViewModel?.paymentOption?.cardBinInfo == null) {
                            it.cardViewModel?.paymentOption?.cardBinInfo = CardBinInfo()
                        }
                        it.cardViewModel?.paymentOption?.cardBinInfo?.apply {
                            this.cardCategory = category
                        }
                    }
                }

                18 -> {
                    (value as CardType?)?.let { type ->
                        if (it.cardViewModel?.paymentOption?.cardBinInfo == null) {
                            // The same lazy creation as case 17, here for the card type.
                            it.cardViewModel?.paymentOption?.cardBinInfo = CardBinInfo()
                        }
                        it.cardViewModel?.paymentOption?.cardBinInfo?.apply {
                            this.cardType = type
                        }
                    }
                }

                19 -> {
                    if (value as Boolean) {
                        it.extraInfoView?.visibility = View.VISIBLE
                    } else {
                        it.extraInfoView?.visibility = View.GONE
                    }
                }

                20 -> {
                    val shouldAnimate = value as Boolean
                    if (shouldAnimate) {
                        // Fades in from alpha 0 to 1 over animationDuration, slowing toward the
                        // end.
                        it.fadingView?.visibility = View.VISIBLE
                        val fadeIn: Animation = AlphaAnimation(0.0f, 1.0f)
                        fadeIn.interpolator = DecelerateInterpolator()
                        fadeIn.duration = it.animationDuration
                        it.fadingView?.animation = fadeIn
                    } else {
                        // The fade-out starts only while the view is visible and no fade-out is
                        // running; isFadingOut blocks a second fade-out from starting over the
                        // first.
                        if (it.fadingView?.visibility == View.VISIBLE && !it.isFadingOut) {
                            it.isFadingOut = true
                            val fadeOut: Animation = AlphaAnimation(1.0f, 0.0f)
                            fadeOut.interpolator = AccelerateInterpolator()
                            fadeOut.duration = it.animationDuration
                            it.fadingView?.animation = fadeOut

                            // The listener receives the fragment, so it can act when the fade-out
                            // ends.
                            fadeOut.setAnimationListener(FadeOutListener(it))
                        }
                    }
                }

                21 -> {
                    if (value as Boolean) {
                        ViewUtils.showProgressDialog(it.context)
                    } else {
                        ViewUtils.hideProgressDialog()
                    }
                }

                22 -> {
                    // The value is read through contentIfNotHandled; anything other than true,
                    // including null, hides the dialog.
                    val isProgressBarVisible = (value as Event<Boolean?>).contentIfNotHandled
                    if (isProgressBarVisible == true) {
                        ViewUtils.showProgressDialog(it.context)
                    } else {
                        ViewUtils.hideProgressDialog()
                    }
                }

                23 -> {
                    value as Boolean
                    if (value) {
                        // On true, the input goes back to its default rounded background and the
                        // view model clears its input error; false changes nothing.
                        it.cardInputView?.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext)
                        it.cardViewModel?.resetInputError()
                    }
                }

                24 -> {
                    value as Boolean
                    if (value) {
                        // The keyboard is hidden before focus is cleared from the limited input
                        // field.
                        ViewUtils.hideSoftKeyboard(it.activity)
                        it.limitedInputField.clearFocus()
                    }
                }

                25 -> {
                    val maxCount = value as Int
                    // Replaces any existing filters with this single length limit; for example, 3
                    // caps the field at three characters.
                    it.limitedInputField?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxCount))
                }

                26 -> {
                    value as Boolean
                    if (value) {
                        it.limitedInputField.requestFocus()
                    }
                }

                27 -> {
                    // Offers are shown unless a payment option is selected without a validated offer
                    if (value as Boolean && (!InternalConfig.isPaymentOptionSelected || (InternalConfig.selectedOfferInfo?.isValidated == true))) {
                        it.offerLayout?.visibility = View.VISIBLE
                        // The offers are counted by distinct offerKey, so two map entries that
                        // share a key count once and null keys are skipped.
                        val offerKeys: HashSet<String> = HashSet()

                        InternalConfig.selectedOfferInfo?.offerMap?.values?.forEach { offerInfo ->
                            offerInfo.offerKey?.let {
                                offerKeys.add(it)
                            }
                        }

                        val size: Int = offerKeys.size
                        // With several offers, for example 3, the title shows the count and the
                        // description is hidden.
                        if (size > 1) {
                            it.offerTitleTextView?.text =
                                it.requireContext()
                                    .getString(R.string.payu_offer_applied_text, size.toString())

                            it.offerDescriptionTextView?.visibility = View.GONE
                        } else if (size == 1) {
                            // With exactly one key, the title and description come from the entry
                            // under the map's first key.
                            val offerKey: String? = InternalConfig.selectedOfferInfo?.offerMap?.keys?.first()

                            it.offerTitleTextView?.text =
                                InternalConfig.selectedOfferInfo?.offerMap?.get(offerKey)?.title
                            it.offerDescriptionTextView?.visibility = View.VISIBLE
                            it.offerDescriptionTextView?.text =
                                InternalConfig.selectedOfferInfo?.offerMap?.get(offerKey)?.description
                        } else {
                            // With no keys, the layout is hidden again even though it was made
                            // visible above.
                            it.offerLayout?.visibility = View.GONE
                        }

                        // The SKU offer view follows isSkuOffer whatever the number of offers.
                        if (InternalConfig.selectedOfferInfo?.isSkuOffer == true) {
                            it.skuOfferView?.visibility = View.VISIBLE
                        } else {
                            it.skuOfferView?.visibility = View.GONE
                        }
                    } else {
                        it.offerLayout?.visibility = View.GONE
                    }
                }

                else -> {
                    // Handles every switchId not matched above, for example 28 or a negative id.
                    val shouldRefreshPaymentOption = value as Boolean
                    if (shouldRefreshPaymentOption) {
                        // On true, the service charge is recomputed from the stored paymentAmount
                        // and the range that case 14 kept; it is shown only when an instant
                        // discount exists.
                        val totalInstantDiscount =
                            InternalConfig.selectedOfferInfo?.totalInstantDiscount?.toDouble()
                        // Order amount reduced by the instant discount, if any
                        val orderAmount =
                            if (totalInstantDiscount != null) {
                                SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.toDouble()
                                    ?.minus(totalInstantDiscount)
                            } else {
                                null
                            }

                        it.serviceChargeViewModel?.updateServiceCharge(
                            orderAmount, it.paymentAmount, it.amountRangeEnd, it.amountRangeStart,
                            isShowServiceCharge = InternalConfig.selectedOfferInfo?.totalInstantDiscount != null
                        )
                    } else {
                        // On false, the service charge is only refreshed, with the same
                        // discount-based visibility flag.
                        it.serviceChargeViewModel?.refreshServiceCharge(
                            isShowServiceCharge = InternalConfig.selectedOfferInfo?.totalInstantDiscount != null
                        )
                    }
                }
            }
        }
    }
}
