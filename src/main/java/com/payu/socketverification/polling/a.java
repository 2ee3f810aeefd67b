/*
 * Each call to c sends one POST on a new background thread and hands the reply, or null, to the
 * task on the main thread.
 */
package com.payu.socketverification.polling;

import android.os.Handler;
import android.os.Looper;
import com.google.firebase.concurrent.DispatchRunnable;
import com.payu.socketverification.core.base.PayUAsyncTask;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

// Polls the verification endpoint a (a setting): c(command) POSTs command=<command>, the reply goes to task b.
public final class a {
    public final String a;
    public final PayUAsyncTask b;

    public a(String url, PayUAsyncTask task) {
        this.a = url;
        this.b = task;
    }

    public void c(String command) {
        // Every call gets its own thread, so replies to overlapping calls can reach the task in
        // any order.
        new Thread(() -> {
            // Stays null when connecting, writing or reading fails, so the task must handle a null
            // result.
            String reply = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(a).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    // The command is URL-encoded, so a value like a&b is sent as command=a%26b.
                    out.write(("command=" + URLEncoder.encode(command, "UTF-8")).getBytes(StandardCharsets.UTF_8));
                }
                // getInputStream throws for HTTP error statuses such as 404 or 500, and that case
                // also ends with a null reply.
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                    reply = body.toString("UTF-8");
                }
            } catch (Exception e) {
                com.payu.socketverification.util.a.c("polling failed: " + e.getMessage());
            }
            // Posted after success and after failure alike, so each call delivers exactly one
            // result to the task.
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(25, b, reply));
        }).start();
    }
}
