package com.calsalio.sdk.core;

/**
 * SDK的全局入口：保存阅读页结束时要通知的监听
 */
public class JiantouSDK {

    private static JiantouAdEventListener adListener;

    public static void setAdListener(JiantouAdEventListener listener) {
        adListener = listener;
    }

    public static JiantouAdEventListener getAdListener() {
        return adListener;
    }

    /**
     * 阅读页结束时的结果：上报成功（服务器原始数据）或失败（错误码、信息、服务器原始数据）
     */
    public interface JiantouAdEventListener {
        void onJiantouAdReportSuccess(String rawResponseData);

        void onJiantouAdError(int errorCode, String errorMessage, String rawResponseData);
    }
}
