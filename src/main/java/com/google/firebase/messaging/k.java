/*
 * Abstract base whose one operation, a, receives an Intent.
 */
package com.google.firebase.messaging;

import android.content.Intent;

public abstract class k {
    public abstract void a(Intent intent);
}
