/*
 * Event asking for a reward ad to be shown, with a flag for VIP use; the no-argument constructor
 * leaves useInVip false.
 */
package cn.quasalin.primarymath.mathcourse.base.bean;

/**
 * desc: 展示激励广告通知
 */
public class NotifyShowRewardEvent {
    /**
     * 是否用于会员
     */
    public boolean useInVip;

    public NotifyShowRewardEvent(boolean useInVip) {
        this.useInVip = useInVip;
    }

    public boolean isUseInVip() {
        return useInVip;
    }

    public void setUseInVip(boolean useInVip) {
        this.useInVip = useInVip;
    }

    public NotifyShowRewardEvent() {
    }

}
