/*
 * Holds the record DownSerivce keeps for each download, keyed by app id. It stores the URL, the
 * running request, the service's own listener and an optional outside callback. It also stores
 * progress lengths and a final status, which the listeners fill in.
 */
package cn.callerio.news.service.download;

import cn.callerio.news.network.download.OkDownloadEnqueueListener;
import cn.callerio.news.network.download.OkDownloadEnqueueListenerAdapter;
import cn.callerio.news.network.download.OkDownloadRequest;

public class DownInfo {

    /**
     * 下载的地址
     */
    public String url;
    /**
     * 下载对象,可以取消任务
     */
    public OkDownloadRequest request;
    /**
     * 回调监听:外置
     */
    public OkDownloadEnqueueListener callBack;
    /**
     * 回调监听:内设
     */
    public OkDownloadEnqueueListenerAdapter listener;

    /**
     * 总长度
     */
    public long total;
    /**
     * 当前下载的长度
     */
    public long current;
    /**
     * 状态：0 :失败或取消  1：下载完成
     */
    public int status;


    /**
     * Builds a record that carries only a status; every other field keeps its default of null or
     * 0.
     */
    public DownInfo(int status) {
        this.status = status;
    }

    public DownInfo(String url, OkDownloadRequest request, OkDownloadEnqueueListenerAdapter listener) {
        this.url = url;
        this.request = request;
        this.listener = listener;
    }

    public DownInfo(String url, OkDownloadRequest request, OkDownloadEnqueueListenerAdapter listener, OkDownloadEnqueueListener callBack) {
        this.url = url;
        this.request = request;
        this.listener = listener;
        this.callBack = callBack;
    }
}
