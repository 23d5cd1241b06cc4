/*
 * Wraps one insert-or-update of a BeiZhuBean as a Runnable that can be posted to run later. run
 * hands the helper, bean and callback to DataHelper.upsertBeiZhu, which reports through the
 * ResultCallback.
 */
package unnamed;

import cn.quasalin.primarymath.mathcourse.base.bean.BeiZhuBean;

public class UpsertBeiZhuTask implements Runnable {

    public DataHelper helper;
    public BeiZhuBean bean;
    public ResultCallback callback;

    public UpsertBeiZhuTask(DataHelper helper, BeiZhuBean bean, ResultCallback callback) {
        this.helper = helper;
        this.bean = bean;
        this.callback = callback;
    }

    @Override
    public void run() {
        DataHelper.upsertBeiZhu(helper, bean, callback);
    }
}
