/*
 * Single-method callback that receives a key together with the image details loaded for it.
 */
package com.payu.assetprovider;

import com.payu.assetprovider.model.ImageDetails;

public interface BitmapCallback {
    void onBitmapReceived(String key, ImageDetails imageDetails);
}
