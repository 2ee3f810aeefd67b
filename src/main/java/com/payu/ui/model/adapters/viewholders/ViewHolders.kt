/*
 * Each holder extends OptionViewHolder, whose select marks the row selected and passes an item to
 * the onClick given at construction. No listener is set until bind runs, which installs
 * DispatchingClickListener instances on the row and, for the BNPL and saved-option holders, on the
 * btnOptionAction child too; the search holder binds only that child. The parameters of each
 * companion function match, in order, the arguments of one of those listeners, followed by a View,
 * and each function calls select with one of those values.
 */
package com.payu.ui.model.adapters.viewholders

import android.view.View
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentOption
import com.payu.base.models.SavedCardOption
import com.payu.base.models.SodexoCardOption
import com.payu.ui.R
import com.payu.ui.model.adapters.DispatchingClickListener
import com.payu.ui.model.adapters.OptionViewHolder

// Quick-pay rows: the row click (and, where present, its action view) hands the option to onClick.
private fun View.action(): View = findViewById<View>(R.id.btnOptionAction)!!

class ClosedLoopWalletViewHolder(itemView: View, onClick: (Any?) -> Unit) : OptionViewHolder(itemView, onClick) {
    /**
     * Only the row gets a listener; btnOptionAction is left without one.
     */
    fun bind(option: SodexoCardOption) = itemView.setOnClickListener(DispatchingClickListener(9, option, this))

    companion object {
        fun handleClick(option: SodexoCardOption, holder: ClosedLoopWalletViewHolder, v: View) = holder.select(option)
    }
}

class QuickPayBNPLViewHolder(itemView: View, onClick: (Any?) -> Unit) : OptionViewHolder(itemView, onClick) {
    fun bind(option: PaymentOption, mode: PaymentMode) {
        itemView.setOnClickListener(DispatchingClickListener(10, this, mode))
        itemView.action().setOnClickListener(DispatchingClickListener(11, option, this))
    }

    companion object {
        /**
         * handleClick reports the mode and handleSelect the option, so onClick has to accept
         * either type; both mark the whole row selected, even for a tap on the action view.
         */
        fun handleClick(holder: QuickPayBNPLViewHolder, mode: PaymentMode, v: View) = holder.select(mode)
        fun handleSelect(option: PaymentOption, holder: QuickPayBNPLViewHolder, v: View) = holder.select(option)
    }
}

class QuickPayCardsViewHolder(itemView: View, onClick: (Any?) -> Unit) : OptionViewHolder(itemView, onClick) {
    fun bind(option: SavedCardOption) = itemView.setOnClickListener(DispatchingClickListener(12, option, this))

    companion object {
        fun handleSelect(option: SavedCardOption, holder: QuickPayCardsViewHolder, v: View) = holder.select(option)
    }
}

class QuickPayNBViewHolder(itemView: View, onClick: (Any?) -> Unit) : OptionViewHolder(itemView, onClick) {
    fun bind(option: PaymentOption) = itemView.setOnClickListener(DispatchingClickListener(13, option, this))

    companion object {
        fun handleSelect(option: PaymentOption, holder: QuickPayNBViewHolder, v: View) = holder.select(option)
    }
}

class SavedOptionViewHolder(itemView: View, onClick: (Any?) -> Unit) : OptionViewHolder(itemView, onClick) {
    fun bind(option: PaymentOption, mode: PaymentMode) {
        itemView.setOnClickListener(DispatchingClickListener(14, option, this))
        itemView.action().setOnClickListener(DispatchingClickListener(15, this, mode))
    }

    companion object {
        fun handleClick(option: PaymentOption, holder: SavedOptionViewHolder, v: View) = holder.select(option)
        /**
         * This is the reverse of the BNPL holder: here handleClick reports the option and
         * handleSelect the mode.
         */
        fun handleSelect(holder: SavedOptionViewHolder, mode: PaymentMode, v: View) = holder.select(mode)
    }
}

// A search row; its clear view runs the given action.
class SearchViewHolder(itemView: View, onClick: (Any?) -> Unit) : OptionViewHolder(itemView, onClick) {
    /**
     * Only the action view gets a listener; the row itself gets none.
     */
    fun bind(onClear: Function0<*>) = itemView.action().setOnClickListener(DispatchingClickListener(16, this, onClear))

    companion object {
        // The clear action runs first, and its return value, which may be Unit or null, is what
        // onClick receives; the row is also marked selected.
        fun handleClick(holder: SearchViewHolder, action: Function0<*>, v: View) = holder.select(action.invoke())
    }
}
