/*
 * Performs one blocking polling write: it encodes every packet to text, joins them into a single
 * body and POSTs it as UTF-8 plain text.
 */
package com.payu.socketverification.socketclient.engineio.client.transports;

import com.payu.socketverification.socketclient.engineio.parser.c;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

final class f {
    // Polling write: the packets' text forms joined by 0x1e, POSTed to uri
    static void a(String uri, com.payu.socketverification.socketclient.engineio.parser.a[] packets) throws Exception {
        StringBuilder payload = new StringBuilder();
        for (com.payu.socketverification.socketclient.engineio.parser.a packet : packets) {
            // Separators go only between packets: a ping without data followed by a message with
            // data hi gives 2, then 0x1e, then 4hi.
            if (payload.length() > 0) {
                payload.append('\u001e');
            }
            payload.append(c.a(packet));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "text/plain;charset=UTF-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(payload.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Reading the status waits for the server to answer before the connection is dropped; the
        // status code itself is not checked.
        connection.getResponseCode();
        connection.disconnect();
    }
}
