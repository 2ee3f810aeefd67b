package com.payu.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentOption
import com.payu.ui.R

// Payment tiles: each tile's proceed button gets TilesProceedClickListener(this, option, mode, position).
class PaymentOptionsFragment : ClickHandlingFragment() {
    var isTilesMode = true
    var tiles: List<Pair<PaymentMode, PaymentOption?>> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        tiles.forEachIndexed { i, (mode, option) ->
            val row = inflater.inflate(R.layout.payu_item_option, list, false)
            row.findViewById<TextView>(R.id.tvOptionName)!!.text = mode.type?.toString()
            row.findViewById<View>(R.id.btnOptionAction)!!
                .setOnClickListener(com.payu.ui.model.adapters.TilesProceedClickListener(this, option, mode, i))
            list.addView(row)
        }
        return list
    }
}
