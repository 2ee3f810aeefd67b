package okhttp3;

import java.util.List;

// An HTTP response: its status code d and its headers f
public final class w {
    public final int d;
    public final a f;

    public w(int code, a headers) {
        d = code;
        f = headers;
    }

    // Headers as name/value pairs in arrival order
    public static final class a {
        final List<String[]> a;

        public a(List<String[]> pairs) {
            a = pairs;
        }

        public int size() {
            return a.size();
        }

        public String d(int index) {
            return a.get(index)[0];
        }

        public String f(int index) {
            return a.get(index)[1];
        }
    }
}
