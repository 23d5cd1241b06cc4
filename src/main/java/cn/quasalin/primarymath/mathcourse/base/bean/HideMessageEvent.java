package cn.quasalin.primarymath.mathcourse.base.bean;

/**
 * 隐藏消息事件
 */
public class HideMessageEvent {
}
