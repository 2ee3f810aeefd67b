/*
 * Plain mutable holder for one String and one Activity, both public.
 */
package com.payu.otpassist.viewmodel;

import android.app.Activity;

public final class d {
    public String h0;
    public Activity n0;
}
