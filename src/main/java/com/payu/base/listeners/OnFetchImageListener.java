/*
 * Callback handed the image details produced for a request.
 */
package com.payu.base.listeners;

import com.payu.base.models.ImageDetails;

public interface OnFetchImageListener {
    void onImageGenerated(ImageDetails imageDetails);
}
