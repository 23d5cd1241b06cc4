/*
 * Builds a form-encoded POST body from the map's entries, keeping the order in which they were put
 * because the class extends LinkedHashMap.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Form fields of a POST request, in the order they were put.
 */
public class PostParams extends LinkedHashMap<String, String> {

    public String encode() throws UnsupportedEncodingException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> entry : entrySet()) {
            // An ampersand goes only between pairs, so {a=1, b=x y} gives a=1&b=x+y and an empty
            // map gives an empty string.
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return body.toString();
    }
}
