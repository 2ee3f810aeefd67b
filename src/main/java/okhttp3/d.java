package okhttp3;

// An HTTP call
public interface d {
}
