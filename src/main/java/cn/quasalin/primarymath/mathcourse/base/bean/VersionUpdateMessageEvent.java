package cn.quasalin.primarymath.mathcourse.base.bean;

/**
 * 版本更新事件通知
 */
public class VersionUpdateMessageEvent {
}
