/*
 * Sets a Bitmap or Drawable image on the view; any other image type, or a null view, changes
 * nothing.
 */
package com.payu.ui.model.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.payu.base.models.ImageDetails

object ImageViewUtils {
    fun setImage(view: ImageView?, details: ImageDetails) {
        when (val image = details.image) {
            is Bitmap -> view?.setImageBitmap(image)
            is Drawable -> view?.setImageDrawable(image)
        }
    }
}
