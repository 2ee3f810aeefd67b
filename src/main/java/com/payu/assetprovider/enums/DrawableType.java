/*
 * Tells which kind of object an image's details hold: a Bitmap or a PictureDrawable.
 */
package com.payu.assetprovider.enums;

public enum DrawableType {
    Bitmap,
    PictureDrawable
}
