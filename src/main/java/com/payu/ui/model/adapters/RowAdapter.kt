package com.payu.ui.model.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.payu.ui.R

// A list shown as rows of a container; notifyDataSetChanged() rebuilds the rows through row().
abstract class RowAdapter<T>(var items: List<T>, val onItemSelected: ((T) -> Unit)?) {
    var container: ViewGroup? = null
    var selected = -1

    fun setSelectedPosition(position: Int) {
        selected = position
        notifyDataSetChanged()
    }

    fun select(position: Int) {
        setSelectedPosition(position)
        onItemSelected?.invoke(items[position])
    }

    fun notifyDataSetChanged() {
        val c = container ?: return
        c.removeAllViews()
        items.forEachIndexed { i, item -> c.addView(row(c, i, item)) }
    }

    protected fun inflateRow(parent: ViewGroup, position: Int, label: String?): View {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.payu_item_option, parent, false)
        v.findViewById<TextView>(R.id.tvOptionName)!!.text = label
        v.isSelected = position == selected
        return v
    }

    abstract fun row(parent: ViewGroup, position: Int, item: T): View
}

open class RowHolder(val itemView: View, val position: Int)

// A holder of one option row: a click selects the row and hands the item to onClick.
open class OptionViewHolder(val itemView: View, val onClick: (Any?) -> Unit) {
    fun select(item: Any?) {
        itemView.isSelected = true
        onClick(item)
    }
}
