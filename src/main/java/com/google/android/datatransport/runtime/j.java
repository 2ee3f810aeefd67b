package com.google.android.datatransport.runtime;

import javax.inject.a;

public final class j {
    public a a;
    public com.payu.payuanalytics.analytics.network.KindAwareWrapper b;
    public a c;
    public androidx.appcompat.app.P d;
    public a e;
    public a f;
}
