package com.payu.assetprovider.imagecache;

import com.payu.assetprovider.model.ImageDetails;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// url -> last loaded details (with the updatedOn they were loaded for)
public final class ImageCache {
    public static final Map<String, ImageDetails> cache = Collections.synchronizedMap(new HashMap<>());
}
