/*
 * Builds the EMI screen around an EmiViewModel. onCreateView looks up views, attaches a
 * FragmentObserver to every stream by index, fills a list adapter from emiOptions and forwards
 * clicks to the view model. It also observes the checkout view model for the offer banner and for
 * the total shown on the proceed button. Only the two observers held in fields are removed in
 * onDestroyView.
 */
package com.payu.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.G
import androidx.lifecycle.Observer
import com.payu.base.models.EMIOption
import com.payu.base.models.PaymentOption
import com.payu.ui.R
import com.payu.ui.model.adapters.EmiTenuresAdapter
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.model.widgets.RoundedCornerBottomSheet
import com.payu.ui.viewmodel.EmiViewModel
import com.payu.ui.viewmodel.s

// The EMI payment screen; checkoutViewModel is the checkout screen's view model.
class PaymentFragment : G(), RoundedCornerBottomSheet.Listener {
    /**
     * Must be set before the view is created, since onCreateView reads it once. When it is null,
     * the banner and total observers are not attached and null is passed on to the view model.
     */
    var checkoutViewModel: s? = null
    /**
     * Created with the fragment and never reassigned in this class, so the !! in onCreateView
     * holds.
     */
    val emiViewModel: EmiViewModel? = EmiViewModel()
    var selectedPaymentOption: EMIOption? = null
    var emiOptions: ArrayList<PaymentOption>? = null
    var cachedEmiOptions: ArrayList<PaymentOption>? = null
    var viewTreeListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    var bottomSheet: RoundedCornerBottomSheet? = null
    var isOfferSelected = false
    var rootView: View? = null
    var loadingOverlay: View? = null
    val touchBlockerView get() = loadingOverlay
    var footerView: View? = null
    var actionButton: View? = null
    var imageView: ImageView? = null
    var messageView: TextView? = null
    var bannerView: View? = null
    var bannerText: TextView? = null
    var errorContainer: View? = null
    var errorText: TextView? = null
    var infoContainer: View? = null
    var infoText: TextView? = null
    /**
     * Both observers are kept as fields so that onDestroyView can remove the same instances.
     */
    private val onResult = Observer<Any?> { emiViewModel?.onEmiResult(requireContext(), checkoutViewModel, it) }
    /**
     * The cast throws ClassCastException if btnProceed is not a TextView. A null button leaves the
     * total unshown.
     */
    private val onTotal = Observer<Double> { (actionButton as TextView?)?.text = Utils.getFormattedAmount(it, requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.payu_fragment_payment, container, false)
        rootView = v
        loadingOverlay = v.findViewById(R.id.vOverlay)
        footerView = v.findViewById(R.id.llFooter)
        actionButton = v.findViewById(R.id.btnProceed)
        imageView = v.findViewById(R.id.ivPaymentOptionIcon)
        messageView = v.findViewById(R.id.tvMessage)
        bannerView = v.findViewById(R.id.llBanner)
        bannerText = v.findViewById(R.id.tvBanner)
        errorContainer = v.findViewById(R.id.llError)
        errorText = v.findViewById(R.id.tvError)
        infoContainer = v.findViewById(R.id.llInfo)
        infoText = v.findViewById(R.id.tvInfo)
        val vm = emiViewModel!!
        // Each FragmentObserver receives its stream's index, so the order of vm.streams decides
        // what each observer handles.
        vm.streams.forEachIndexed { i, data -> data.observeForever(FragmentObserver(this, i)) }
        // Choosing a row passes this fragment's context and the chosen item to select.
        val banks = EmiTenuresAdapter(emptyList()) { vm.select(requireContext(), it) }.also { it.container = v.findViewById(R.id.llTenures) }
        // Whatever value streams 17 or 27 carry, each emission rebuilds the list from this
        // fragment's emiOptions field. A null field gives an empty list.
        listOf(17, 27).forEach { i -> vm.streams[i].observeForever { banks.items = emiOptions ?: emptyList(); banks.notifyDataSetChanged() } }
        vm.emiResult.observeForever(onResult)
        // True shows the banner, and false removes it from the layout with GONE.
        checkoutViewModel?.changeOfferView?.observeForever { bannerView?.visibility = if (it) View.VISIBLE else View.GONE }
        checkoutViewModel?.totalAmount?.observeForever(onTotal)
        // Tapping the error area asks the view model to retry.
        errorContainer?.setOnClickListener { vm.retry() }
        imageView?.setOnClickListener { vm.showOptionSheet() }
        actionButton?.setOnClickListener { vm.onProceed(checkoutViewModel) }
        // start runs only after every observer is attached, so its first emissions reach them.
        vm.start()
        return v
    }

    // A closed screen hears no more plans or totals, and its progress closes with it.
    override fun onDestroyView() {
        emiViewModel?.emiResult?.removeObserver(onResult)
        checkoutViewModel?.totalAmount?.removeObserver(onTotal)
        // Runs before super.onDestroyView, while the fragment still has its view.
        ViewUtils.hideProgressDialog()
        super.onDestroyView()
    }

    /**
     * Clearing the reference keeps bottomSheet null whenever no sheet is open.
     */
    override fun onBottomSheetDismissed(screenType: Int) {
        bottomSheet = null
    }
}
