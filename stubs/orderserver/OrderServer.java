// Stand-in for the app's order server (billing, not to be had here): serves its two paths on
// 127.0.0.1. The unified order answers WeChat's prepay fields made from the posted order; the query
// answers NOTPAY for every order until a test's own call to markPaid marks it paid.
package orderserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public class OrderServer {

    public static final String MERCHANT_ID = "1900000000";
    public static final String SIGN_KEY = "stand-in-key";

    // Posted orders by out_trade_no.
    public final Map<String, Map<String, String>> orders = new ConcurrentHashMap<>();
    public final Set<String> paid = ConcurrentHashMap.newKeySet();
    public HttpServer server;

    public OrderServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/gaozhong_php/action_unifiedorder.php", this::unifiedOrder);
        server.createContext("/chaxun_php/action_chaxun.php", this::query);
        server.start();
        return this;
    }

    // What HttpUtil's order.server setting is set to.
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void markPaid(String outTradeNo) {
        paid.add(outTradeNo);
    }

    public void stop() {
        server.stop(0);
    }

    private void unifiedOrder(HttpExchange exchange) throws IOException {
        Map<String, String> order = readForm(exchange);
        orders.put(order.get("out_trade_no"), order);
        Map<String, String> pay = new TreeMap<>();
        pay.put("appid", order.get("appid"));
        pay.put("partnerid", MERCHANT_ID);
        // The prepay id is made here from an MD5 of the posted form and the clock rather than
        // issued by WeChat's unified order API, so it cannot open a real payment in the WeChat
        // app.
        pay.put("prepayid", "wx" + md5(order.toString() + System.nanoTime()).substring(0, 28));
        pay.put("package", "Sign=WXPay");
        pay.put("noncestr", new BigInteger(128, new SecureRandom()).toString(16));
        pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, String> entry : pay.entrySet()) {
            signed.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        pay.put("sign", md5(signed + "key=" + SIGN_KEY).toUpperCase());
        answer(exchange, 200, new JSONObject(pay));
    }

    private void query(HttpExchange exchange) throws IOException {
        String outTradeNo = readForm(exchange).get("out_trade_no");
        Map<String, String> order = orders.get(outTradeNo);
        if (order == null) {
            answer(exchange, 404, null);
            return;
        }
        try {
            answer(exchange, 200, new JSONObject()
                    .put("out_trade_no", outTradeNo)
                    .put("total_fee", order.get("total_fee"))
                    .put("trade_state", paid.contains(outTradeNo) ? "SUCCESS" : "NOTPAY"));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
        }
        Map<String, String> form = new TreeMap<>();
        for (String pair : body.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void answer(HttpExchange exchange, int status, JSONObject json) throws IOException {
        byte[] bytes = json == null ? new byte[0] : json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
