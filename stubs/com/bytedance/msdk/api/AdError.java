// Stand-in for the GroMore ad SDK (not served by any registry): the error an ad load reports.
package com.bytedance.msdk.api;

public class AdError {

    public int code;
    public String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
