package kotlin.jvm.internal;

// A token that identifies a listener registration
public final class d {
}
