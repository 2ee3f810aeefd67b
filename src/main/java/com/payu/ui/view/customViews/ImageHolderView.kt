/*
 * Caches a row's payment-option icon view, looked up once at construction. The field is null when
 * the row has no such view.
 */
package com.payu.ui.view.customViews

import android.view.View
import android.widget.ImageView
import com.payu.ui.R

class ImageHolderView(val itemView: View) {
    val imageView: ImageView? = itemView.findViewById(R.id.ivPaymentOptionIcon)
}
