package cn.callerio.news.network.download;

/** 下载失败的原因 */
public class OkDownloadError extends Exception {

    public OkDownloadError(String message) {
        super(message);
    }

    public OkDownloadError(String message, Throwable cause) {
        super(message, cause);
    }
}
