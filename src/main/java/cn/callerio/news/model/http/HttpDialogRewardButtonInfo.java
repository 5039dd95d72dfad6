package cn.callerio.news.model.http;

import cn.callerio.news.service.nav.NavInfo;

/**
 * 奖励弹窗上的按钮：点击后按 action 跳转，或者看视频后用 reward_action / send_reward_action 领取翻倍奖励
 */
public class HttpDialogRewardButtonInfo extends NavInfo {

    /**
     * 看激励视频按钮的 action
     */
    public static final String ACTION_REWARD_VIDEO = "videoButton";

    /**
     * 按钮下方的提示文案（html）
     */
    public String tips;
    /**
     * 看完视频后发奖的 action
     */
    public String send_reward_action;
    /**
     * 按钮角标文案
     */
    public String score_label;

    /**
     * @return 是否是看激励视频的按钮
     */
    public boolean isRewardVideoButton() {
        return ACTION_REWARD_VIDEO.equals(action);
    }
}
