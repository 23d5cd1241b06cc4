// Stand-in for the GDT ad SDK (not served by any registry): the error an ad load reports.
package com.qq.e.comm.util;

public class AdError {

    public int errorCode;
    public String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
