/*
 * request starts a new thread per call to run post, the blocking exchange, and returns its result
 * to the Callback through a Handler on the main looper. post writes the form as UTF-8, treats any
 * status other than 200 as an IOException, reads the whole reply into memory and decodes it as
 * UTF-8; the connection is disconnected on every path.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * POSTs a form on a worker thread and answers on the main thread. The system property
 * order.server (for example http://127.0.0.1:8080) takes the place of the order server's address.
 */
public class HttpUtil {

    public static final String ORDER_SERVER = "http://203.0.113.10:80";

    public interface Callback {
        void onResponse(String body);

        void onFailure(String message);
    }

    public static void request(String url, PostParams params, Callback callback) {
        String server = System.getProperty("order.server");
        // replace swaps every occurrence of the ORDER_SERVER text; a URL without it goes out
        // unchanged.
        String target = server == null ? url : url.replace(ORDER_SERVER, server);
        // Bound to the main looper, so callbacks run on the UI thread whichever thread called
        // request.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String body = post(target, params.encode());
                main.post(() -> callback.onResponse(body));
            } catch (IOException e) {
                main.post(() -> callback.onFailure(e.toString()));
            }
        }).start();
    }

    private static String post(String url, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes("UTF-8"));
            }
            // Any other code, for example 500, becomes an IOException carrying it, which request
            // passes to onFailure.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
