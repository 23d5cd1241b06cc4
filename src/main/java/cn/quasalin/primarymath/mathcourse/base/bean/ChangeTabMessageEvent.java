/*
 * Event that carries the index of the navigation tab to switch to, set once when the event is
 * built.
 */
package cn.quasalin.primarymath.mathcourse.base.bean;

public class ChangeTabMessageEvent {

    /**
     * 导航选项
     */
    public int tabIndex;


    /**
     * 切换Tab
     *
     * @param tabIndex 对应的index
     */
    public ChangeTabMessageEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }

}
