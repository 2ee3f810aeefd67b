/*
 * Empty non-final class with no fields or methods, open to subclassing.
 */
package androidx.media3.exoplayer.drm;

public class e {
}
