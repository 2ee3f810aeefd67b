/*
 * Checked exception declared as thrown by the audio source constructor.
 */
package androidx.camera.video.internal.audio;

public final class e extends Exception {
}
