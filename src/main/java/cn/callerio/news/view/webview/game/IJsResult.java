package cn.callerio.news.view.webview.game;

/** 与内核无关的 JsResult：alert/confirm 的确认或取消 */
public interface IJsResult {
    void confirm();

    void cancel();
}
