/*
 * Wraps one removal of a BeiZhuBean as a Runnable that can be posted to run later. run passes the
 * helper, bean and callback to DataHelper.removeBeiZhu, which reports through the ResultCallback.
 */
package unnamed;

import cn.quasalin.primarymath.mathcourse.base.bean.BeiZhuBean;

public class RemoveBeiZhuTask implements Runnable {

    public DataHelper helper;
    public BeiZhuBean bean;
    public ResultCallback callback;

    public RemoveBeiZhuTask(DataHelper helper, BeiZhuBean bean, ResultCallback callback) {
        this.helper = helper;
        this.bean = bean;
        this.callback = callback;
    }

    @Override
    public void run() {
        DataHelper.removeBeiZhu(helper, bean, callback);
    }
}
