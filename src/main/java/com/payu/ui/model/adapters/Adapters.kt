/*
 * Concrete RowAdapter subclasses, each inflating the shared option row with a label and hooking a
 * DispatchingClickListener built from a fixed index and two of these: the adapter, a holder, the
 * item or a view. row() runs for every item each time notifyDataSetChanged rebuilds the container,
 * so with a container set, every selection recreates all holders and listeners. Most companion
 * handlers call select, which stores the position, rebuilds the rows and then passes the item to
 * onSelect. SavedCardsListAdapter's row click only moves the highlight, and TopBankAdapter's radio
 * hands its tap to the tile.
 */
package com.payu.ui.model.adapters

import android.view.View
import android.view.ViewGroup
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentOption
import com.payu.ui.R

class EmiTenuresAdapter(items: List<PaymentOption>, onSelect: ((PaymentOption) -> Unit)?) : RowAdapter<PaymentOption>(items, onSelect) {
    override fun row(parent: ViewGroup, position: Int, item: PaymentOption): View {
        val v = inflateRow(parent, position, item.bankName)
        // The holder keeps the position it was built with; because every rebuild makes new
        // holders, those positions stay in step with the items.
        v.setOnClickListener(DispatchingClickListener(0, this, ViewHolder(v, position)))
        return v
    }

    class ViewHolder(itemView: View, position: Int) : RowHolder(itemView, position) {
        companion object {
            /**
             * With no container the rows are not redrawn, but select still passes the item to
             * onSelect.
             */
            fun handleClick(adapter: EmiTenuresAdapter, holder: ViewHolder, v: View) = adapter.select(holder.position)
        }
    }
}

class LoadMoneyAdapter(items: List<String>, onSelect: ((String) -> Unit)?) : RowAdapter<String>(items, onSelect) {
    override fun row(parent: ViewGroup, position: Int, item: String): View {
        val v = inflateRow(parent, position, item)
        v.setOnClickListener(DispatchingClickListener(1, this, ViewHolder(v, position)))
        return v
    }

    class ViewHolder(itemView: View, position: Int) : RowHolder(itemView, position) {
        companion object {
            fun handleClick(adapter: LoadMoneyAdapter, holder: ViewHolder, v: View) = adapter.select(holder.position)
        }
    }
}

class OtherPaymentOptionsAdapter(items: List<PaymentMode>, onSelect: ((PaymentMode) -> Unit)?) : RowAdapter<PaymentMode>(items, onSelect) {
    override fun row(parent: ViewGroup, position: Int, item: PaymentMode): View {
        // A mode with no type gives a null label, which the row shows as empty text.
        val v = inflateRow(parent, position, item.type?.toString())
        // Unlike the other adapters, the holder comes before the adapter here, matching the
        // parameter order of handleClick.
        v.setOnClickListener(DispatchingClickListener(2, ViewHolder(v, position), this))
        return v
    }

    class ViewHolder(itemView: View, position: Int) : RowHolder(itemView, position) {
        companion object {
            fun handleClick(holder: ViewHolder, adapter: OtherPaymentOptionsAdapter, v: View) = adapter.select(holder.position)
        }
    }
}

// Recommended modes: a verified one is selected on click, a non-verified one asks onVerify first.
class RecommendationRecyclerViewHolder(items: List<PaymentMode>, val verified: Set<PaymentMode>, val onVerify: (PaymentMode) -> Unit, onSelect: ((PaymentMode) -> Unit)?) :
    RowAdapter<PaymentMode>(items, onSelect) {
    override fun row(parent: ViewGroup, position: Int, item: PaymentMode): View {
        val v = inflateRow(parent, position, item.type?.toString())
        // The verified check runs when the row is built, so a mode added to verified later keeps
        // its old click until the next rebuild.
        v.setOnClickListener(
            if (item in verified) DispatchingClickListener(4, VerifiedPaymentOptionViewHolder(v) { select(position) }, item)
            else DispatchingClickListener(3, NonVerifiedPaymentOptionViewHolder(v) { onVerify(item) }, item)
        )
        return v
    }

    class NonVerifiedPaymentOptionViewHolder(itemView: View, onClick: (Any?) -> Unit) : OptionViewHolder(itemView, onClick) {
        companion object {
            /**
             * The onClick lambda ignores the mode passed in and calls onVerify with the item
             * captured at build time; the row is not marked selected.
             */
            fun handleClick(holder: NonVerifiedPaymentOptionViewHolder, mode: PaymentMode, v: View) = holder.onClick(mode)
        }
    }

    class VerifiedPaymentOptionViewHolder(itemView: View, onClick: (Any?) -> Unit) : OptionViewHolder(itemView, onClick) {
        companion object {
            /**
             * select marks this row view selected, then onClick calls the adapter's select with
             * the position captured at build time, which rebuilds every row.
             */
            fun handleClick(holder: VerifiedPaymentOptionViewHolder, mode: PaymentMode, v: View) = holder.select(mode)
        }
    }
}

// A row click highlights the card; its pay button (TilesProceedClickListener) selects and reports it.
class SavedCardsListAdapter(items: List<PaymentOption>, onSelect: ((PaymentOption) -> Unit)?) : RowAdapter<PaymentOption>(items, onSelect) {
    override fun row(parent: ViewGroup, position: Int, item: PaymentOption): View {
        val v = inflateRow(parent, position, item.bankName)
        val holder = ViewHolder(v, position)
        v.setOnClickListener(DispatchingClickListener(5, this, holder))
        // The !! expects every row layout to contain btnOptionAction; a layout without it throws
        // while the rows are being built.
        v.findViewById<View>(R.id.btnOptionAction)!!.setOnClickListener(TilesProceedClickListener(this, position, holder, item))
        return v
    }

    class ViewHolder(itemView: View, position: Int) : RowHolder(itemView, position) {
        companion object {
            /**
             * A row click only stores the position and redraws the rows, so onSelect is not
             * called.
             */
            fun handleSelect(adapter: SavedCardsListAdapter, holder: ViewHolder, v: View) = adapter.setSelectedPosition(holder.position)
            fun handleCardClick(adapter: SavedCardsListAdapter, position: Int, holder: ViewHolder, option: PaymentOption?, v: View) {
                // A null option is ignored.
                if (option != null) adapter.select(position)
            }
        }
    }
}

class SavedOptionsListAdapter(items: List<PaymentOption>, onSelect: ((PaymentOption) -> Unit)?) : RowAdapter<PaymentOption>(items, onSelect) {
    override fun row(parent: ViewGroup, position: Int, item: PaymentOption): View {
        val v = inflateRow(parent, position, item.bankName)
        v.setOnClickListener(DispatchingClickListener(6, this, ViewHolder(v, position)))
        return v
    }

    class ViewHolder(itemView: View, position: Int) : RowHolder(itemView, position) {
        companion object {
            fun handleClick(adapter: SavedOptionsListAdapter, holder: ViewHolder, v: View) = adapter.select(holder.position)
        }
    }
}

// The tile and its radio view: a radio click marks the radio and clicks the tile.
class TopBankAdapter(items: List<PaymentOption>, onSelect: ((PaymentOption) -> Unit)?) : RowAdapter<PaymentOption>(items, onSelect) {
    override fun row(parent: ViewGroup, position: Int, item: PaymentOption): View {
        val v = inflateRow(parent, position, item.bankName)
        val holder = ViewHolder(v, position)
        v.setOnClickListener(DispatchingClickListener(7, holder, this))
        val radio = v.findViewById<View>(R.id.btnOptionAction)!!
        radio.setOnClickListener(DispatchingClickListener(8, holder, radio))
        return v
    }

    class ViewHolder(itemView: View, position: Int) : RowHolder(itemView, position) {
        companion object {
            fun handleClick(holder: ViewHolder, adapter: TopBankAdapter, v: View) = adapter.select(holder.position)
            fun handleSelect(holder: ViewHolder, payload: View, v: View) {
                // The radio is marked first; performClick then runs whatever listener the tile
                // has, so a tap on the radio acts as a tap on the tile.
                payload.isSelected = true
                holder.itemView.performClick()
            }
        }
    }
}
