package cn.quasalin.primarymath.mathcourse.base.bean;

/**
 * desc: 金币数动画提示
 */
public class NotifyAddGoldTipEvent {
}
