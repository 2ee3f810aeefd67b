package com.payu.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.G
import com.payu.base.models.PaymentOption
import com.payu.ui.R
import com.payu.ui.model.adapters.DispatchingClickListener
import com.payu.ui.model.adapters.RowAdapter
import com.payu.ui.model.adapters.SavedCardsListAdapter
import com.payu.ui.model.adapters.SavedOptionsListAdapter
import com.payu.ui.model.widgets.RoundedCornerBottomSheet
import com.payu.ui.view.customViews.ActionBottomSheet
import com.payu.ui.viewmodel.SavedOptionsViewModel

// Asks in a sheet before deleting; the sheet's button gets DispatchingClickListener(index, fragment, sheet).
internal fun G.confirmDelete(index: Int) {
    val manager = ActionBottomSheet(requireContext().getString(R.string.payu_delete_confirm), null) { DispatchingClickListener(index, this, it) }
    RoundedCornerBottomSheet.newInstance(index, manager).show(requireActivity().supportFragmentManager, "deleteSheet")
}

// The list shows the view model's options, again each time a delete ends (loading).
private fun SavedOptionsViewModel.rebuildOn(adapter: RowAdapter<PaymentOption>) {
    adapter.notifyDataSetChanged()
    loading.observeForever {
        adapter.items = options
        adapter.notifyDataSetChanged()
    }
}

// Saved cards: selecting a card stores it; its delete button asks for confirmation (DispatchingClickListener else branch).
class SavedCardsFragment : G() {
    val cardsViewModel: SavedOptionsViewModel? = SavedOptionsViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        val vm = cardsViewModel!!
        val adapter = SavedCardsListAdapter(vm.options) {
            vm.selectedCard = it
            confirmDelete(25)
        }.apply { this.container = list }
        vm.rebuildOn(adapter)
        return list
    }
}

// Saved options (UPI ids, wallets...): selecting one asks to delete it (DispatchingClickListener 23).
class SavedOptionsFragment : G() {
    val viewModel: SavedOptionsViewModel? = SavedOptionsViewModel()
    var paymentOption: PaymentOption? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        val adapter = SavedOptionsListAdapter(viewModel!!.options) {
            paymentOption = it
            confirmDelete(23)
        }.apply { this.container = list }
        viewModel.rebuildOn(adapter)
        return list
    }
}
