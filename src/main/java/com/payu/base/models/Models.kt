/*
 * Data holders shared by the checkout: payment options and their subtypes, card and offer details,
 * and request and response wrappers. Also holds InternalConfig, a process-wide mutable singleton
 * of offer-selection state. Most fields are vars with null, false or empty defaults, so the API
 * layer fills them in after construction.
 */
package com.payu.base.models

open class PaymentOption {
    var bankName: String = ""
    var additionalCharge: Double? = null
    var gstPercentageValue: Double? = null
    var cardBinInfo: CardBinInfo? = null
    var shouldSaveCard: Boolean = false
    var phoneNumber: String = ""
    var loadAmount: String? = null
    var isMPinSet: Boolean = false
    /**
     * Holds the server's mode string, the same string the API layer uses to pick the subtype.
     */
    var paymentType: String? = null
}

class SavedCardOption : PaymentOption()

class SodexoCardOption : PaymentOption()

class EMIOption : PaymentOption(), Cloneable {
    /**
     * Made public so callers can copy an option; Object.clone is a shallow copy, so the original
     * and the clone share one cardBinInfo.
     */
    public override fun clone(): Any = super.clone()
}

class CardBinInfo {
    var cardCategory: String? = null
    var cardType: CardType? = null
    var gstFlatValue: Double? = null
}

enum class CardType { VISA, MAST, MAES, RUPAY, AMEX, DINR, JCB, UNKNOWN }

class PaymentMode(var type: String? = null)

class PaymentModel(val paymentOption: PaymentOption?)

enum class DrawableType { PictureDrawable, Bitmap }

/**
 * Unlike the asset provider's ImageDetails, this one requires a drawable type and has no url.
 */
class ImageDetails(val drawableType: DrawableType, val image: Any?)

class ErrorResponse(var errorMessage: String? = null, var errorCode: Int? = null)

enum class GlobalVaultAPIsCommand { SEND_OTP, VERIFY_OTP }

enum class MPinAction { SETMPIN }

class GoogleAdIdInfo(val info: com.google.android.gms.ads.identifier.a?, val isSuccess: Boolean, val errorMessage: String?)

class PayUApiResponse(val response: Any?)

class PayUCheckoutProConfig @JvmOverloads constructor(var primaryColor: String? = null, var baseUrl: String = System.getProperty("payu.base.url", ""))

class PayUPaymentParams(var amount: String? = null, var siParams: Any? = null)

class PayUOfferDetails(var offerKey: String? = null, var title: String? = null, var description: String? = null)

class SelectedOfferInfo(
    var totalInstantDiscount: Double? = null,
    var isValidated: Boolean? = null,
    var offerMap: Map<String, PayUOfferDetails>? = null,
    var isSkuOffer: Boolean? = null,
    var failureReason: String? = null
)

object InternalConfig {
    @JvmStatic var removeOfferIfNeeded = false
    @JvmStatic var isPaymentOptionSelected = false
    @JvmStatic var selectedOfferInfo: SelectedOfferInfo? = null
    @JvmStatic var userSelectedOfferInfo: PayUOfferDetails? = null
    @JvmStatic var emiOfferInfo: Any? = null
}
