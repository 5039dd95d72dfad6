/*
 * Listener for scroll changes, receiving two integer values dx and dy.
 */
package cn.callerio.news.view.webview.jsbridge;

/**
 * @description 滚动监听
 */
public interface OnScrollChangedCallback {

    public void onScroll(int dx, int dy);

}
