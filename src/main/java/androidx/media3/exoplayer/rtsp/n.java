/*
 * Maps an RTSP header name to its canonical spelling by a case-insensitive lookup in a fixed
 * table, and falls back to the name as given.
 */
package androidx.media3.exoplayer.rtsp;

public final class n {
    static final String[] a = {"Accept", "Allow", "Authorization", "Bandwidth", "Blocksize", "Cache-Control", "Connection",
            "Content-Base", "Content-Encoding", "Content-Language", "Content-Length", "Content-Location", "Content-Type", "CSeq",
            "Date", "Expires", "Location", "Proxy-Authenticate", "Proxy-Require", "Public", "Range", "RTP-Info", "RTCP-Interval",
            "Scale", "Session", "Speed", "Supported", "Timestamp", "Transport", "User-Agent", "Via", "WWW-Authenticate"};

    // Known header names in their standard spelling; others as given
    public static String a(String name) {
        // Linear scan over 32 entries where the first case-insensitive match wins, e.g. "cseq"
        // returns "CSeq".
        for (String header : a) {
            if (header.equalsIgnoreCase(name)) {
                return header;
            }
        }
        // A null name matches nothing, because equalsIgnoreCase returns false for null, so null
        // comes back.
        return name;
    }
}
