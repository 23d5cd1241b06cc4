package cn.quasalin.primarymath.mathcourse.base.bean;

/**
 * desc: 会员通知
 */
public class VipNotifyEventMessage {
}
