package com.payu.socketverification.core.base;

// Background task of socket verification; onPostExecute gets the result on the main thread.
public abstract class PayUAsyncTask {
    protected abstract void onPostExecute(Object result);

    public static void a(PayUAsyncTask task, Object result) {
        task.onPostExecute(result);
    }
}
