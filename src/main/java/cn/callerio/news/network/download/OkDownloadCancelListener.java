/*
 * Callbacks a download reports to when it is cancelled or hits an OkDownloadError.
 */
package cn.callerio.news.network.download;

public interface OkDownloadCancelListener {

    void onCancel();

    void onError(OkDownloadError error);
}
