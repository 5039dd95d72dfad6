package cn.callerio.news.view.webview.game;

/** 网页里选中文字后，点了自定义菜单项(title)时回调选中的文字 */
public interface ActionSelectListener {
    void onClick(String title, String selectText);
}
