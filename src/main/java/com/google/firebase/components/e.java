/*
 * Single-method interface that takes a Y0 container and returns an Object.
 */
package com.google.firebase.components;

public interface e {
    Object g(androidx.camera.camera2.internal.Y0 container);
}
