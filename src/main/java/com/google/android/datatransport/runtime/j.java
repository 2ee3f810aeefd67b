/*
 * Mutable holder of six fields, four of them Providers, all assigned from outside.
 */
package com.google.android.datatransport.runtime;

import javax.inject.Provider;

public final class j {
    public Provider a;
    public com.payu.payuanalytics.analytics.network.KindAwareWrapper b;
    public Provider c;
    public androidx.appcompat.app.P d;
    public Provider e;
    public Provider f;
}
