package cn.callerio.news.config;

import android.text.TextUtils;

/**
 * 内容从哪里被看到（场景 id），以及埋点里对应的入口名
 */
public class ContentLookFrom {

    /** 站内推送（应用在前台时弹出的推送） */
    public static final String INNER_PUSH = "inner_push";
    /** 系统通知栏推送 */
    public static final String PUSH = "push";

    private ContentLookFrom() {
    }

    /**
     * 场景 id 对应的埋点入口名，推送统一为 "push"，其余原样上报
     */
    public static String getSensorName(String sceneId) {
        if (TextUtils.isEmpty(sceneId)) {
            return "";
        }
        return isFromPush(sceneId) ? PUSH : sceneId;
    }

    /** 是否从推送打开 */
    public static boolean isFromPush(String sceneId) {
        return PUSH.equals(sceneId) || INNER_PUSH.equals(sceneId);
    }
}
