package cn.quasalin.primarymath.mathcourse.base.bean;

/**
 * desc: 结算通知
 */
public class NotifyDoScoreEventMessage {
}
