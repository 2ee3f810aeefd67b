/*
 * Image details for one url; the drawableType constructor argument is not a property here but is
 * stored through the setter inherited from the Java base class.
 */
package com.payu.assetprovider.model

import com.payu.assetprovider.enums.DrawableType

class ImageDetails(
    val imageUrl: String? = null,
    val defaultDrawableId: Int? = null,
    val updatedOn: Long = 0L,
    var image: Any? = null,
    drawableType: DrawableType? = null
) : a() {
    init {
        // Copies the argument into the inherited field; without this step the type would stay
        // null.
        this.drawableType = drawableType
    }
}
