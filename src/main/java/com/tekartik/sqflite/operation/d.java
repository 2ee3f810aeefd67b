/*
 * Holds one Runnable operation, fixed at construction in field a.
 */
package com.tekartik.sqflite.operation;

public final class d {
    public final Runnable a;

    public d(Runnable operation) {
        this.a = operation;
    }
}
