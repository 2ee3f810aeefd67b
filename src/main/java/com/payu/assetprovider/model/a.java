package com.payu.assetprovider.model;

import com.payu.assetprovider.enums.DrawableType;

// Holds drawableType behind a getter/setter, so Kotlin sees it as a platform type.
public class a {
    private DrawableType drawableType;

    public DrawableType getDrawableType() {
        return drawableType;
    }

    public void setDrawableType(DrawableType drawableType) {
        this.drawableType = drawableType;
    }
}
