/*
 * Event posted when a game ad closes, with a flag telling whether the ad finished; the flag is
 * public and also has a getter and setter.
 */
package cn.quasalin.primarymath.mathcourse.base.bean;

/**
 * 游戏广告关闭事件
 */
public class GameAdCloseEventMessage {

    /**
     * 是否完成了广告
     */
    public boolean isAdComplete;

    public GameAdCloseEventMessage(boolean isAdComplete) {
        this.isAdComplete = isAdComplete;
    }

    public boolean isAdComplete() {
        return isAdComplete;
    }

    public void setAdComplete(boolean adComplete) {
        isAdComplete = adComplete;
    }
}
