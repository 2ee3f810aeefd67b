package okio;

// An immutable string of bytes
public final class j {
    final byte[] a;

    public j(byte[] data) {
        a = data.clone();
    }

    public byte[] k() {
        return a.clone();
    }
}
