package cn.quasalin.primarymath.mathcourse.base.bean;

/**
 * 练习广告关闭事件
 */
public class ExerciseAdCloseEventMessage {
}
