package androidx.core.view.accessibility;

import com.payu.payuanalytics.analytics.network.KindAwareWrapper;

/* The provider used from SDK 26 on. */
public class h extends g {
    public h(KindAwareWrapper wrapper) {
        super(wrapper);
    }
}
