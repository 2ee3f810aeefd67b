// Stands in for PayU's servers: the payment-verification polling endpoint and the NFC smart-card (ATR) list.
package com.payu.socketverification.polling;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

// Start on a free loopback port; point polling.a at base + "/verify" and the downloader at base + "/smartcard_list.txt".
public final class PayUServerStub {
    public static HttpServer start(String status, String smartCardList) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/verify", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String command = form.startsWith("command=") ? URLDecoder.decode(form.substring(8), "UTF-8") : "";
            reply(exchange, "{\"command\":\"" + command + "\",\"status\":\"" + status + "\"}");
        });
        server.createContext("/smartcard_list.txt", exchange -> reply(exchange, smartCardList));
        server.start();
        return server;
    }

    private static void reply(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
