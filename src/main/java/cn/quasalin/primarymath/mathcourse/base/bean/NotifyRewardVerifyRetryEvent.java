package cn.quasalin.primarymath.mathcourse.base.bean;

/**
 * desc: 奖励校验重试通知
 */
public class NotifyRewardVerifyRetryEvent {
}
