package cn.callerio.news.view.webview.game;

/** 与内核无关的 ValueCallback */
public interface IValueCallback<T> {
    void onReceiveValue(T value);
}
