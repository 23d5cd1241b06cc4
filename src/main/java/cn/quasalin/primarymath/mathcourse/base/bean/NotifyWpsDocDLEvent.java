/*
 * Event for a WPS document download, carrying an availability flag; when built without arguments,
 * avalible stays false until it is set.
 */
package cn.quasalin.primarymath.mathcourse.base.bean;

/**
 * desc: WPS文档下载通知
 */
public class NotifyWpsDocDLEvent {

    /**
     * 是否可用
     */
    public boolean avalible;

    public NotifyWpsDocDLEvent() {
    }

    public boolean isAvalible() {
        return avalible;
    }

    public void setAvalible(boolean avalible) {
        this.avalible = avalible;
    }

    public NotifyWpsDocDLEvent(boolean avalible) {
        this.avalible = avalible;
    }
}
