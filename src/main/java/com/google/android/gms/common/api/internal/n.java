/*
 * Lifecycle callback contract; C.a posts a main-looper runnable that receives one of these.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public interface n {
    void c(Bundle savedState);

    void f();

    void d();

    void g();
}
