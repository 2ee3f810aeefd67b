package okhttp3;

import java.io.IOException;

// The callback of an HTTP call
public interface e {
    void onFailure(d call, IOException e);

    void onResponse(d call, w response) throws IOException;
}
