/*
 * Listener that is handed touch MotionEvents from a view.
 */
package cn.callerio.news.view.webview.jsbridge;

import android.view.MotionEvent;

/**
 * @description Touch事件回调
 */
public interface OnTouchEventCallback {

    public void touchEvent(MotionEvent event);
}
