/*
 * Event for the game ad or exercise flow, with a flag that is true when the app is returning from
 * the splash screen.
 */
package cn.quasalin.primarymath.mathcourse.base.bean;

/**
 * 游戏广告或练习事件
 */
public class GameAdOrExerciseEventMessage {

    /**
     * 是否开屏回来
     */
    public boolean isSplash;

    public GameAdOrExerciseEventMessage(boolean isSplash) {
        this.isSplash = isSplash;
    }

    public boolean isSplash() {
        return isSplash;
    }

    public void setSplash(boolean splash) {
        isSplash = splash;
    }
}
