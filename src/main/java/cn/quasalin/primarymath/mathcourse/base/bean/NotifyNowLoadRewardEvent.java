package cn.quasalin.primarymath.mathcourse.base.bean;

/**
 * 通知加载激励广告
 */
public class NotifyNowLoadRewardEvent {
}
