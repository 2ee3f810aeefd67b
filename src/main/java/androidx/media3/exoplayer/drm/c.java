/*
 * Empty interface with no methods, usable only as a type marker.
 */
package androidx.media3.exoplayer.drm;

public interface c {
}
