package com.payu.assetprovider.completionmanager;

import com.payu.assetprovider.BitmapCallback;
import java.util.ArrayList;
import java.util.HashMap;

// url -> callbacks waiting for that url's load
public final class PendingCallbacks {
    public static final HashMap<String, ArrayList<BitmapCallback>> callbacks = new HashMap<>();
}
