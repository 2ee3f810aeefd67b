package kotlin;

// A result that its receivers ignore
public final class h {
}
