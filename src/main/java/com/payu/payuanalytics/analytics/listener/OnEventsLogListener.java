/*
 * Callback told whether sending analytics events failed or succeeded, with the OkHttp response on
 * success.
 */
package com.payu.payuanalytics.analytics.listener;

public interface OnEventsLogListener {
    void onEventsLoggedFailed();

    void onEventsLoggedSuccessful(okhttp3.Response response);
}
