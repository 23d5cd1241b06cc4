package cn.quasalin.primarymath.mathcourse.base.bean;

/**
 * 计时积分更新通知
 */
public class TimeJifenUpdateMessageEvent {
}
