package com.payu.socketverification.socketclient.parser;

// socket.io packet: type, id (b, -1 = none), namespace (c), data
public final class b {
    public final int a;
    public int b = -1;
    public String c = "/";
    public final Object d;

    public b(int type, Object data) {
        this.a = type;
        this.d = data;
    }

    // Text form: type, "nsp," unless root, id when set, then the data
    public String a() {
        StringBuilder sb = new StringBuilder().append(a);
        if (!"/".equals(c)) {
            sb.append(c).append(',');
        }
        if (b >= 0) {
            sb.append(b);
        }
        if (d != null) {
            sb.append(d);
        }
        return sb.toString();
    }
}
