/*
 * Kinds a T can tag its observable with: camera or zoom state.
 */
package io.flutter.plugins.camerax;

public enum V {
    CAMERA_STATE,
    ZOOM_STATE
}
