package cn.callerio.news.service.nav;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import cn.callerio.news.model.YouthMediaConfig;

/**
 * 服务端下发的一次跳转：{@link NavHelper#nav} 按它打开页面。
 * jumpType 为 "1" 时打开 {@link #url} 的网页，否则按 {@link #action} 打开本地页面({@link #param} 为页面参数，json)；
 * is_login 为 "1" 时需要先登录。各种带跳转的弹窗、任务、菜单条目都继承它。
 */
public class NavInfo {

    /** 跳转网页 */
    public static final String JUMP_TYPE_WAP = "1";
    /** 跳转本地页面 */
    public static final String JUMP_TYPE_NATIVE = "0";

    public String title;
    /** 本地页面的动作，见 {@link NavHelper#nav} */
    public String action;
    public String url;
    /** 页面参数(json) */
    public String param;
    /** 看激励视频等完成后领奖励时带给服务端的动作 */
    public String reward_action;
    /** "1" 需要登录 */
    public String is_login;
    /** "1" 网页 "0" 本地页面(接口里是 jump_type，数字或字符串) */
    @SerializedName(value = "jump_type", alternate = {"jumpType"})
    public String jumpType;
    /** 跳转来源(AI 助手页：不是 "1" 时视为从抽奖进入) */
    public String fromType;
    /** 跳转前要展示的广告配置 */
    public YouthMediaConfig youthMediaConfig;

    public NavInfo() {
    }

    /** 是否打开网页 */
    public boolean isWap() {
        return JUMP_TYPE_WAP.equals(jumpType);
    }

    /** 是否要先登录 */
    public boolean needLogin() {
        return "1".equals(is_login);
    }

    /** 打开本地页面 {@code action} */
    public static NavInfo getNativeInfo(String action) {
        return getNativeInfo(action, "");
    }

    /** 打开本地页面 {@code action}，参数 {@code param}(json) */
    public static NavInfo getNativeInfo(String action, String param) {
        NavInfo info = new NavInfo();
        info.jumpType = JUMP_TYPE_NATIVE;
        info.action = action;
        info.param = param;
        return info;
    }

    /** 打开网页 {@code url}，标题 {@code title}，参数 {@code param}(json) */
    public static NavInfo getWapInfo(String url, String title, String param) {
        NavInfo info = new NavInfo();
        info.jumpType = JUMP_TYPE_WAP;
        info.url = url;
        info.title = title;
        info.param = param;
        return info;
    }

    /**
     * 由任务条目的跳转字段组成一次跳转
     *
     * @param isLogin  "1" 需要登录
     * @param titleNum 任务进度文案(如 "1/3")，只用于展示，不参与跳转
     */
    public static NavInfo getInfo(String jumpType, String action, String url, String title, String isLogin,
                                  String param, String titleNum, YouthMediaConfig youthMediaConfig) {
        NavInfo info = new NavInfo();
        info.jumpType = TextUtils.isEmpty(jumpType) ? JUMP_TYPE_NATIVE : jumpType;
        info.action = action;
        info.url = url;
        info.title = title;
        info.is_login = isLogin;
        info.param = param;
        info.youthMediaConfig = youthMediaConfig;
        return info;
    }

    @Override
    public String toString() {
        return "NavInfo{title='" + title + "', action='" + action + "', url='" + url + "', jumpType='" + jumpType
                + "', is_login='" + is_login + "', param='" + param + "'}";
    }
}
