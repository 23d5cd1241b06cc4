package cn.quasalin.primarymath.mathcourse.base.bean;

/**
 * 首页广告事件
 */
public class MainAdMessageEvent {
}
