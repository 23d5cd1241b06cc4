package cn.quasalin.primarymath.mathcourse.base.bean;

/**
 * desc: 展示插屏广告通知
 */
public class NotifyShowChaPingAdEvent {
}
