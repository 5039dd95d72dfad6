/*
 * Carries an outside listener and the URL it belongs to over the bus; DownSerivce attaches it to
 * the active download with that URL.
 */
package cn.callerio.news.service.download;

import cn.callerio.news.network.download.OkDownloadEnqueueListener;

public class DownloadCallbackEnqueueEvent {


    public String url;
    public OkDownloadEnqueueListener okDownloadEnqueueListener;

    public DownloadCallbackEnqueueEvent(String url, OkDownloadEnqueueListener okDownloadEnqueueListener) {
        this.url = url;
        this.okDownloadEnqueueListener = okDownloadEnqueueListener;
    }
}
