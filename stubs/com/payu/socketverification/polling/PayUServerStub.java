// Stands in for PayU's servers: payment-verification polling, the NFC smart-card (ATR) list and the checkout APIs of PayUbizApiLayer.
package com.payu.socketverification.polling;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONObject;

// Start on a free loopback port; point polling.a at base + "/verify", the downloader at base + "/smartcard_list.txt",
// and PayUCheckoutProConfig.baseUrl at base (checkout APIs: POST JSON to base + "/<api>").
public final class PayUServerStub {
    // Server data: saved options (bank -> fee %), offers (bank -> title, description, percent off, sku), EMI rates (bank -> yearly %),
    // issued OTPs (id -> otp), card bins (first six digits -> bankName, cardType, cardCategory, gstPercentageValue, gstFlatValue,
    // EMI minAmount/maxAmount), offer image, banks whose option a payment asked to save.
    public static final Map<String, Double> OPTIONS = new LinkedHashMap<>();
    // The saved options' payment modes (bank -> CARD, EMI, WALLET, SODEXO, UPI...); an option without one is a saved card.
    public static final Map<String, String> MODES = new HashMap<>();
    public static final Map<String, JSONObject> OFFERS = new LinkedHashMap<>();
    public static final Map<String, Double> RATES = new HashMap<>();
    public static final Map<String, String> OTPS = new HashMap<>();
    public static final Map<String, JSONObject> BINS = new HashMap<>();
    public static final Set<String> SAVED = new HashSet<>();
    public static String primaryColor, offerImageUrl;

    public static HttpServer start(String status, String smartCardList) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/verify", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String command = form.startsWith("command=") ? URLDecoder.decode(form.substring(8), "UTF-8") : "";
            reply(exchange, "{\"command\":\"" + command + "\",\"status\":\"" + status + "\"}");
        });
        server.createContext("/smartcard_list.txt", exchange -> reply(exchange, smartCardList));
        server.createContext("/", exchange -> {
            try {
                JSONObject q = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                reply(exchange, checkout(exchange.getRequestURI().getPath().substring(1), q).toString());
            } catch (Exception e) {
                throw new IOException(e);
            }
        });
        server.start();
        return server;
    }

    private static synchronized JSONObject checkout(String api, JSONObject q) throws Exception {
        JSONObject r = new JSONObject();
        double amount = q.optDouble("amount", 0.0);
        String bank = q.optString("bankName");
        JSONArray list = new JSONArray();
        switch (api) {
            case "config":
                return r.put("primaryColor", primaryColor);
            case "paymentOptions":
                for (String k : OPTIONS.keySet()) list.put(new JSONObject().put("bankName", k).put("mode", MODES.get(k)).put("additionalCharge", amount * OPTIONS.get(k) / 100));
                return r.put("options", list);
            case "offers":
                // Validated for the chosen option's bank (when one is chosen); the discount is the offers' percent of the amount.
                boolean valid = bank.isEmpty() || OFFERS.containsKey(bank), sku = false;
                double discount = 0;
                for (String k : OFFERS.keySet()) {
                    JSONObject offer = OFFERS.get(k);
                    list.put(new JSONObject().put("offerKey", k).put("title", offer.optString("title")).put("description", offer.optString("description")));
                    discount += amount * offer.optDouble("percent", 0) / 100;
                    sku |= offer.optBoolean("sku");
                }
                r.put("offers", list).put("isValidated", valid).put("isSkuOffer", sku).put("failureReason", valid ? null : "No offer on " + bank);
                return r.put("totalInstantDiscount", valid && discount > 0 ? discount : null);
            case "deleteOption":
                return r.put("deleted", OPTIONS.remove(bank) != null);
            case "payment":
                if (!OPTIONS.containsKey(bank)) return r.put("status", "failure").put("message", "Unknown payment option").put("code", 400);
                if (q.optBoolean("saveCard")) SAVED.add(bank);
                return r.put("status", "success").put("saved", q.optBoolean("saveCard"));
            case "sendOtp":
                String id = UUID.randomUUID().toString(), otp = String.format("%06d", new Random().nextInt(1000000));
                OTPS.put(id, otp);
                OTPS.put(q.optString("mobileNumber"), otp);
                return r.put("otpRequestId", id);
            case "validateOtp":
                boolean ok = q.optString("otp").equals(OTPS.get(q.optString("id")));
                return ok ? r.put("userToken", UUID.randomUUID().toString()) : r.put("error", "Invalid OTP").put("code", 103);
            case "binInfo":
                JSONObject card = BINS.get(q.optString("bin"));
                if (card == null) return r.put("error", "Unknown card").put("code", 400);
                return new JSONObject(card.toString()).put("additionalCharge", amount * OPTIONS.getOrDefault(card.optString("bankName"), 0.0) / 100);
            case "emiOptions":
                // A charge, its fee % of the amount, only for an EMI bank with a fee; with the GST terms of the bank's cards (BINS).
                for (String k : RATES.keySet()) {
                    JSONObject terms = BINS.values().stream().filter(c -> k.equals(c.optString("bankName"))).findFirst().orElse(new JSONObject());
                    list.put(new JSONObject().put("bankName", k).putOpt("additionalCharge", OPTIONS.containsKey(k) ? amount * OPTIONS.get(k) / 100 : null)
                        .put("gstPercentageValue", terms.optDouble("gstPercentageValue", 0)).put("gstFlatValue", terms.optDouble("gstFlatValue", 0)));
                }
                return r.put("options", list);
            case "emi":
                JSONArray banks = q.getJSONArray("bankCodes"), offers = q.optJSONArray("offers");
                for (int i = 0; offers != null && i < offers.length(); i++) if (RATES.containsKey(offers.getString(i))) r.put("imageUrl", offerImageUrl);
                for (int i = 0; i < banks.length(); i++) {
                    Double rate = RATES.get(banks.getString(i));
                    if (rate == null) continue;
                    JSONObject plans = new JSONObject();
                    for (int n : new int[] {3, 6, 12}) plans.put(String.valueOf(n), amount * (1 + rate * n / 1200) / n);
                    r.put(banks.getString(i), plans);
                }
                return r;
            default:
                throw new IllegalArgumentException(api);
        }
    }

    private static void reply(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
