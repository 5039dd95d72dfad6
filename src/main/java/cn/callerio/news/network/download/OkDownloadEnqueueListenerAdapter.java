/*
 * Gives empty bodies for all seven callbacks from OkDownloadEnqueueListener and its parent, so a
 * caller can subclass it and override only the download events it needs.
 */
package cn.callerio.news.network.download;

public class OkDownloadEnqueueListenerAdapter implements OkDownloadEnqueueListener {


    @Override
    public void onStart(int progress) {

    }

    @Override
    public void onProgress(int progress, long currentLength, long totalLength) {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(OkDownloadError error) {

    }
}
