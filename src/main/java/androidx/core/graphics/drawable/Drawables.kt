/*
 * Draws a drawable into a bitmap of the requested size, which defaults to its intrinsic size with
 * at least 1 pixel per side. Its bounds are set to that size for the draw and restored afterwards.
 */
package androidx.core.graphics.drawable

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

fun Drawable.toBitmap(
    width: Int = intrinsicWidth.coerceAtLeast(1),
    height: Int = intrinsicHeight.coerceAtLeast(1),
    config: Bitmap.Config? = null
): Bitmap {
    // A bitmap drawable that already has the exact size, with no config asked for, returns its own
    // bitmap rather than a new one.
    if (this is BitmapDrawable && bitmap != null && config == null && width == bitmap.width && height == bitmap.height) return bitmap
    val bitmap = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888)
    val old = copyBounds()
    setBounds(0, 0, width, height)
    draw(Canvas(bitmap))
    bounds = old
    return bitmap
}
