/*
 * Checks SmartCardListDownloader against a local server whose /list path returns 10000 zero bytes
 * and whose other paths return 404. get writes the URL, or null, into the task helper's first
 * parameter and runs call on the test thread, returning the saved file or null. The file is
 * smartcard_list.txt under the app files directory, and start clears ShadowLog so tests can read
 * log messages by position.
 */
package com.payu.nfc.tasks;

import static org.junit.Assert.*;

import com.payu.nfc.tasks.base.DownloadState;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SmartCardListDownloaderTest {
    HttpServer server;
    final SmartCardListDownloader dl = new SmartCardListDownloader(RuntimeEnvironment.getApplication(), new com.google.android.material.shape.e());
    final File out = new File(RuntimeEnvironment.getApplication().getFilesDir(), "smartcard_list.txt");

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            boolean ok = x.getRequestURI().getPath().equals("/list");
            x.sendResponseHeaders(ok ? 200 : 404, ok ? 10000 : -1);
            if (ok) x.getResponseBody().write(new byte[10000]);
            x.close();
        });
        server.start();
        ShadowLog.clear();
    }

    @After
    public void stop() { server.stop(0); }

    File get(String path) {
        // A null path leaves the first parameter null instead of building a URL.
        dl.getTaskHelper().params[0] = path == null ? null : "http://127.0.0.1:" + server.getAddress().getPort() + path;
        return (File) dl.getTaskHelper().call();
    }

    List<String> logs() {
        List<String> l = new ArrayList<>();
        for (ShadowLog.LogItem i : ShadowLog.getLogs()) l.add(i.msg);
        return l;
    }

    @Test
    public void downloadsOnceThenReusesFile() {
        assertEquals(DownloadState.PENDING, dl.getState());
        assertEquals(out, get("/list"));
        assertEquals(10000, out.length());
        server.stop(0);
        // With the server stopped, the same file still comes back, so an existing download is
        // reused without a request.
        assertEquals(out, get("/list"));
    }

    @Test
    public void failures() {
        assertNull(get(null));
        assertNull(get("/nope"));
        // The null URL logs nothing, so the 404 message is the first one logged.
        assertTrue(logs().get(0).startsWith("Server returned HTTP 404"));
        server.stop(0);
        assertNull(get("/list"));
        // A refused connection logs a message starting with Error: and leaves no file behind.
        assertTrue(logs().get(1).startsWith("Error: "));
        assertFalse(out.exists());
    }

    @Test
    public void cancelDeletesPartialFile() {
        // With cancellation requested before the call, call returns null and deletes the partly
        // written file.
        dl.getCancelRequested().set(true);
        assertNull(get("/list"));
        assertFalse(out.exists());
        assertEquals("File deleted successfully.", logs().get(0));
    }
}
