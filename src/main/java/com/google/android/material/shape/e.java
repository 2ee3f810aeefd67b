/*
 * Empty class with no fields or methods, so its instances carry no state.
 */
package com.google.android.material.shape;

public class e {
}
