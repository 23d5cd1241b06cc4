/*
 * Content for the home broadcast bar: the text to show, an apk URL and whether the bar responds to
 * clicks. All fields are public and can be changed.
 */
package cn.quasalin.primarymath.mathcourse.base.bean;

/**
 * desc: 首页广播栏的内容
 */
public class MainBroadcastMessageEvent {

    public String content;

    public String apkUrl;

    public boolean clickable;

    /**
     * With this constructor, content and apkUrl stay null and clickable stays false until the
     * setters fill them.
     */
    public MainBroadcastMessageEvent() {
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getContent() {
        return content;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public MainBroadcastMessageEvent(String content, String apkUrl, boolean clickable) {
        this.content = content;
        this.apkUrl = apkUrl;
        this.clickable = clickable;
    }
}
