package cn.callerio.news.model.config;

import android.text.TextUtils;

/**
 * 阅读奖励悬浮窗配置
 */
public class RewardViewBean {

    private static final String DEFAULT_TOP_TIPS = "今日阅读奖励已达上限，明天再来吧";

    /**
     * 今日阅读奖励达到上限时悬浮窗顶部的提示
     */
    private String topTips;
    /**
     * 文章/视频详情页是否显示悬浮窗 1 显示
     */
    private int show_article = 1;
    private int show_video = 1;

    /**
     * 检查达到上限时的提示文案，服务端没下发时使用默认文案
     */
    public void checkTodayMax() {
        if (TextUtils.isEmpty(topTips)) {
            topTips = DEFAULT_TOP_TIPS;
        }
    }

    public String getTopTips() {
        checkTodayMax();
        return topTips;
    }

    public boolean isShowArticle() {
        return show_article == 1;
    }

    public boolean isShowVideo() {
        return show_video == 1;
    }
}
