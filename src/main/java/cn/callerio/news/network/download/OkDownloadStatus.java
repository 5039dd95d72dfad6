/*
 * Integer codes for a download's state, numbered from zero: started, paused, finished.
 */
package cn.callerio.news.network.download;

public class OkDownloadStatus {
    public static final int START = 0;
    public static final int PAUSE = 1;
    public static final int FINISH = 2;
}
