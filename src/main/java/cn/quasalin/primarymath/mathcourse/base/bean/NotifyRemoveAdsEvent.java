package cn.quasalin.primarymath.mathcourse.base.bean;

/**
 * desc: 去广告通知
 */
public class NotifyRemoveAdsEvent {
}
