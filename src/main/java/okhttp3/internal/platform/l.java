package okhttp3.internal.platform;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

// A plain HTTP post of the transaction data to the address that the payment flow sets
public final class l {
    public static String a = System.getProperty("payu.paytxn.url");
    public static String b = "";

    public static String[] e() {
        return new String[]{a, b};
    }

    public static HttpURLConnection c(String[] request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request[0]).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.getOutputStream().write(request[1].getBytes("UTF-8"));
        connection.getResponseCode();
        return connection;
    }
}
