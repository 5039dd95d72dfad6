/*
 * Adds start, progress, pause, restart and finish events to the inherited cancel and error
 * callbacks.
 */
package cn.callerio.news.network.download;

public interface OkDownloadEnqueueListener extends OkDownloadCancelListener{

    void onStart(int progress);

    void onProgress(int progress, long currentLength,long totalLength);

    void onPause();

    void onRestart();

    void onFinish();
}
