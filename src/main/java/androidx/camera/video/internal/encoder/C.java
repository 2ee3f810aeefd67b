package androidx.camera.video.internal.encoder;

/* Event emitter; subclasses deliver the events to their listeners. */
public class C {
    public void n(String event, Object... args) {
    }
}
