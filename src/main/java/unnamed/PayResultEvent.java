/*
 * Holds one payment result code as a public int.
 */
package unnamed;

/**
 * desc: 支付结果，1为成功，其它为微信的错误码
 */
public class PayResultEvent {

    public int result;

    public PayResultEvent(int result) {
        this.result = result;
    }
}
