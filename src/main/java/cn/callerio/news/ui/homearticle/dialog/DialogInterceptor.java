/*
 * One link of the popup chain; true stops later links.
 */
package cn.callerio.news.ui.homearticle.dialog;

public interface DialogInterceptor {
    /**
     * 是否显示某个弹窗
     */
    boolean handleRequest();
}
