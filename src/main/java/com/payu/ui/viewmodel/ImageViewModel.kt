/*
 * Holds the image details an observer shows, as LiveData.
 */
package com.payu.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.payu.base.models.ImageDetails

class ImageViewModel {
    @JvmField val imageDetailsLiveData = MutableLiveData<ImageDetails>()
}
