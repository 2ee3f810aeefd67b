/*
 * Empty interface serving as the shared type for periods and sources.
 */
package androidx.media3.exoplayer.source;

public interface c0 {
}
