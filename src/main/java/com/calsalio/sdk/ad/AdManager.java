package com.calsalio.sdk.ad;

import android.app.Activity;
import android.content.Intent;

import com.calsalio.sdk.JiantouNewEditionOfTheWbeViewUpdate;
import com.calsalio.sdk.core.JiantouSDK;

/**
 * 把一篇阅读任务当作激励广告展示：打开阅读页，页面结束时把结果转给设置的监听
 */
public class AdManager {

    private static AdEventListener eventListener;

    public static void setEventListener(AdEventListener listener) {
        eventListener = listener;
    }

    /**
     * 打开阅读页
     *
     * @param adId    任务id
     * @param adLink  文章链接
     * @param seconds 需要浏览的秒数
     */
    public static void showRewardAd(Activity activity, long adId, String adLink, int seconds) {
        JiantouSDK.setAdListener(new JiantouSDK.JiantouAdEventListener() {
            @Override
            public void onJiantouAdReportSuccess(String rawResponseData) {
                if (eventListener != null) {
                    eventListener.onJiantouAdReportSuccess(rawResponseData);
                }
            }

            @Override
            public void onJiantouAdError(int errorCode, String errorMessage, String rawResponseData) {
                if (eventListener != null) {
                    eventListener.onJiantouAdError(errorCode, errorMessage, rawResponseData);
                }
            }
        });
        Intent intent = new Intent(activity, JiantouNewEditionOfTheWbeViewUpdate.class);
        intent.putExtra("id", adId);
        intent.putExtra("url", adLink);
        intent.putExtra("seconds", seconds);
        activity.startActivity(intent);
    }

    public static void release() {
        eventListener = null;
        JiantouSDK.setAdListener(null);
    }

    public interface AdEventListener {
        void onJiantouAdReportSuccess(String rawResponseData);

        void onJiantouAdError(int errorCode, String errorMessage, String rawResponseData);
    }
}
