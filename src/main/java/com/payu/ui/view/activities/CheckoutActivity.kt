package com.payu.ui.view.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.A
import androidx.fragment.app.G
import androidx.fragment.app.L
import androidx.lifecycle.Observer
import com.google.firebase.concurrent.DispatchRunnable
import com.payu.base.listeners.BaseTransactionListener
import com.payu.base.models.ErrorResponse
import com.payu.base.models.InternalConfig
import com.payu.base.models.PayUCheckoutProConfig
import com.payu.base.models.PayUPaymentParams
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentOption
import com.payu.base.models.SelectedOfferInfo
import com.payu.base.models.SodexoCardOption
import com.payu.checkoutpro.layers.PayUbizApiLayer
import com.payu.otpparser.OtpCallback
import com.payu.otpparser.OtpParser
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.adapters.SavedOptionsListAdapter
import com.payu.ui.model.models.FragmentModel
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.viewmodel.Event
import com.payu.ui.viewmodel.s
import com.payu.ui.view.customViews.ActionBottomSheet
import com.payu.ui.view.customViews.CheckoutHelper
import com.payu.ui.view.fragments.CardDetailsFragment
import com.payu.ui.view.fragments.PaymentFragment
import com.payu.ui.view.fragments.PaymentOptionsFragment

class CheckoutActivity : L(), CheckoutHelper.OfferListener, BaseTransactionListener {
    var viewModel: s? = null
    val checkoutViewModel get() = viewModel
    val a_2 get() = viewModel
    lateinit var helper: CheckoutHelper
    val backStack get() = helper.fragmentStack
    var lastClickTime = 0L
    var phoneNumber = ""
    var mobileNumber = ""
    var otpFlag = false
    var otpDescriptionText: TextView? = null
    var phoneErrorText: TextView? = null
    var phoneNumberInput: EditText? = null
    var imgCrossButton: View? = null
    lateinit var otpEditText: EditText
    var otpStatusView: TextView? = null
    var otpErrorView: TextView? = null
    var resendStatusView: TextView? = null
    var verifyProgressGroup: View? = null
    var resendGroup: View? = null
    private var loginSheet: View? = null
    private var otpSheet: View? = null

    // Click ids of CheckoutClickListener(this, index).
    private val actions = intArrayOf(
        R.id.btnLogout, R.id.ivLoginClose, R.id.btnSendOtp, R.id.tvSkip, R.id.imgCross, R.id.vClose5, R.id.vClose6,
        R.id.vClose7, R.id.vClose8, R.id.vClose9, R.id.ivBack, R.id.ivCancel, R.id.ivVerifyClose, R.id.tvChangeNumber
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.payu_activity_checkout)
        val vm = s(application)
        viewModel = vm
        helper = CheckoutHelper(this, vm)
        helper.offerListener = this
        otpDescriptionText = findViewById(R.id.tvOtpDescription)
        phoneErrorText = findViewById(R.id.tvPhoneError)
        phoneNumberInput = findViewById(R.id.etPhone)
        imgCrossButton = findViewById(R.id.imgCross)
        otpEditText = findViewById<EditText>(R.id.etOtp)!!
        otpStatusView = findViewById(R.id.tvOtpStatus)
        otpErrorView = findViewById(R.id.tvOtpError)
        resendStatusView = findViewById(R.id.tvResendStatus)
        verifyProgressGroup = findViewById(R.id.pbVerify)
        resendGroup = findViewById(R.id.llResend)
        loginSheet = findViewById(R.id.llLoginSheet)
        otpSheet = findViewById(R.id.llOtpSheet)
        otpSheet?.visibility = View.GONE
        actions.forEachIndexed { i, id -> findViewById<View>(id)!!.setOnClickListener(CheckoutClickListener(this, i)) }
        findViewById<View>(R.id.btnVerifyOtp)!!.setOnClickListener(OtpButtonClickListener(this, null, 0))
        findViewById<View>(R.id.tvResendOtp)!!.setOnClickListener(OtpButtonClickListener(this, null, 1))
        otpEditText.addTextChangedListener(FieldTextWatcher(0, this, 6))
        phoneNumberInput?.addTextChangedListener(FieldTextWatcher(1, phoneErrorText, findViewById<View>(R.id.btnSendOtp)))
        phoneNumberInput?.addTextChangedListener(OtpTextWatcher(this, 0))
        vm.closeCheckout.observeForever(object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                if (value) finish()
            }
        })
        vm.paymentOptions.observeForever(object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                val options = (value as? List<*>)?.filterIsInstance<PaymentOption>() ?: return
                val adapter = SavedOptionsListAdapter(options) { selectOption(it) }
                adapter.container = findViewById(R.id.llOptions)
                helper.adapter = adapter
                vm.helperEvents[0].value = Event(true)
                // Until an option is chosen, Pay opens the payment options: a tile a saved option, under its payment mode.
                findViewById<View>(R.id.btnPay)!!.setOnClickListener {
                    loadNextState(PaymentOptionsFragment().apply { tiles = options.map { Pair(PaymentMode(it.paymentType), it) } })
                }
            }
        })
        // The server's offers for this amount and user (or the chosen option) are the selected offer, its first offer the user's;
        // a validated one is shown in the offer popup (mode 2), and an open card screen re-decides its offer and charge.
        vm.offers.observeForever(object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                if (value is ErrorResponse) return
                val offer = value as SelectedOfferInfo?
                InternalConfig.selectedOfferInfo = offer
                InternalConfig.userSelectedOfferInfo = offer?.offerMap?.values?.firstOrNull()
                (helper.currentFragment as? CardDetailsFragment)?.cardViewModel?.onOfferChanged()
                if (offer?.isValidated == true) vm.helperEvents[2].value = Event(true)
            }
        })
        // Once an OTP is sent (CheckoutClickListener 2), the OTP sheet asks for it.
        vm.otpSent.observeForever(object : Observer<Event<Boolean>> {
            override fun onChanged(value: Event<Boolean>) {
                if (value.contentIfNotHandled != true) return
                mobileNumber = phoneNumber
                loginSheet?.visibility = View.GONE
                otpSheet?.visibility = View.VISIBLE
                // From the first OTP on, the code of a read SMS fills etOtp (Change number renews the reader).
                vm.otpParser = OtpParser.getInstance(this@CheckoutActivity)
                com.payu.upisdk.util.a.b = object : OtpCallback {
                    override fun onOtpReceived(otp: String) = otpEditText.setText(otp)
                    override fun onUserDenied() {}
                }
            }
        })
        // The phone-number sheet shows or hides as the checkout says (Close, Logout, Change number).
        vm.isLoginSheetClosed?.observeForever { loginSheet?.visibility = if (it) View.GONE else View.VISIBLE }
        // An error reply to Verify: the code is asked for again.
        vm.otpInvalid.observeForever {
            verifyProgressGroup?.visibility = View.GONE
            otpErrorView?.text = getString(R.string.payu_otp_invalid)
        }
        // Verify is enabled once a complete code is typed.
        val verifyState = Observer<Boolean> {
            val verify = findViewById<View>(R.id.btnVerifyOtp)
            if (vm.hasInput.value == true && vm.isComplete.value == true) ViewUtils.enableView(verify) else ViewUtils.disableView(verify)
        }
        vm.hasInput.observeForever(verifyState)
        vm.isComplete.observeForever(verifyState)
        // Without a merchant-set API layer, the SDK's own is built from the launch extras.
        if (SdkUiInitializer.apiLayer == null) intent?.extras.let { extras ->
            val config = PayUCheckoutProConfig(extras?.getString("primaryColor")).apply { extras?.getString("baseUrl")?.let { baseUrl = it } }
            SdkUiInitializer.apiLayer = PayUbizApiLayer(PayUPaymentParams(extras?.getString("amount")), config)
        }
        (SdkUiInitializer.apiLayer as? PayUbizApiLayer)?.baseTransactionListener = this
        if (SdkUiInitializer.apiLayer != null) vm.helperEvents[3].value = Event(true)
        DispatchRunnable(26, this, savedInstanceState).run()
    }

    // The pay button pays with the chosen option (a Sodexo card through its own branch); the offers are validated for it.
    fun selectOption(option: PaymentOption) {
        InternalConfig.isPaymentOptionSelected = true
        viewModel?.let { SdkUiInitializer.apiLayer?.fetchOfferDetails(true, option, com.payu.ui.viewmodel.e(it, 5)) }
        findViewById<View>(R.id.btnPay)!!.setOnClickListener(
            com.payu.ui.model.adapters.DispatchingClickListener(if (option is SodexoCardOption) 18 else 17, this, option)
        )
    }

    fun showLoader(show: Boolean) {
        findViewById<View>(R.id.pbLoader)!!.visibility = if (show) View.VISIBLE else View.GONE
    }

    // A shown sheet is dismissed (LiveDataObserver mode 9); else the top fragment's handler (set by mode 4) hands it to the
    // API layer, which pops it, and it leaves the helper's stack too.
    @Deprecated("Activity back press")
    override fun onBackPressed() {
        val handler = helper.fragmentStack.lastOrNull()?.handleBackPress
        if (helper.isBottomSheetShown) viewModel?.helperEvents?.get(9)?.value = true
        else if (handler != null) {
            handler.onBackPressed()
            helper.fragmentStack.pop()
            helper.currentFragment = helper.fragmentStack.lastOrNull()?.fragment
        } else super.onBackPressed()
    }

    // The API layer's next screen is shown over the checkout (LiveDataObserver mode 4).
    override fun loadNextState(fragment: G) {
        viewModel?.helperEvents?.get(4)?.value = FragmentModel(fragment, fragment.javaClass.simpleName)
    }

    // A made payment closes the screen it was made on (mode 5).
    override fun loadNextState(paymentModel: PaymentModel) {
        answered()
        viewModel?.helperEvents?.get(5)?.value = true
    }

    // A failed payment shows its message in a sheet (mode 7) whose button clears the offer and restarts the checkout (mode 6).
    override fun onError(errorResponse: ErrorResponse) {
        answered()
        val restart = View.OnClickListener { viewModel?.helperEvents?.get(6)?.value = Event(true) }
        viewModel?.helperEvents?.get(7)?.value = Pair(errorResponse.errorCode ?: 0, ActionBottomSheet(errorResponse.errorMessage, restart))
    }

    // The payment's answer hides the loader and the progress of the screen it was made on.
    private fun answered() {
        showLoader(false)
        (helper.currentFragment as? CardDetailsFragment)?.cardViewModel?.onPaymentAnswer()
        (helper.currentFragment as? PaymentFragment)?.emiViewModel?.onPaymentAnswer()
    }

    // The consent prompt (A kind 5, request 101) hands back the SMS; its code fills etOtp as a read SMS does.
    @Deprecated("Activity result")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val sms = data?.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
        if (requestCode == 101 && resultCode == RESULT_OK && sms != null) com.payu.upisdk.util.a.b?.onOtpReceived(A.otpOf(sms))
    }

    override fun onDestroy() {
        viewModel?.otpParser?.lifeCycleOnDestroy()
        super.onDestroy()
    }

    fun closeOtpSheet(isVerifySheet: Boolean) {
        otpSheet?.visibility = View.GONE
        if (isVerifySheet) {
            otpEditText.text.clear()
            otpErrorView?.text = ""
        }
    }

    override fun onValidateOfferResponse(valid: Boolean) {
        if (valid) ViewUtils.showSnackBar(getString(R.string.payu_offer_validated), R.drawable.verification, this)
    }
}
