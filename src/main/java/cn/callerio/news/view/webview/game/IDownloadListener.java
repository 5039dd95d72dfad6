package cn.callerio.news.view.webview.game;

/** 与内核无关的 DownloadListener：网页里点了下载链接 */
public interface IDownloadListener {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                         long contentLength);
}
