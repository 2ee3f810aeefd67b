/*
 * Exposes the payment option icon view's id as a mutable static field.
 */
package com.payu.ui;

public abstract class e {
    public static int ivPaymentOptionIcon = R.id.ivPaymentOptionIcon;
}
