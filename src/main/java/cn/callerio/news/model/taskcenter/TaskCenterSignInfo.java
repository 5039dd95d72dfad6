package cn.callerio.news.model.taskcenter;

import java.util.ArrayList;
import java.util.List;

import cn.callerio.news.model.Sign;
import cn.callerio.news.model.UserReturnData;
import cn.callerio.news.model.http.HttpDialogRewardButtonInfo;

/**
 * 任务中心签到信息（签到、红包任务、账户）
 */
public class TaskCenterSignInfo {

    public static final String SIGN_TYPE_RED_PACKET = "red_packet_sign";

    /**
     * 签到类型，red_packet_sign 为红包签到
     */
    public String sign_type;
    /**
     * 七天签到
     */
    public ArrayList<Sign> sign;
    /**
     * 签到领取奖励的 action
     */
    public String reward_action;
    /**
     * 红包任务
     */
    public ArrayList<TaskCenterItemInfo> red_packet_task;
    public User user;
    /**
     * 首次提现参数
     */
    public FirstExtractParams first_draw_params;
    /**
     * 签到需要分享时的分享配置
     */
    public ShareConfig share_config;
    /**
     * 签到后看视频随机奖励的按钮和剩余次数
     */
    public List<HttpDialogRewardButtonInfo> rand_watch_reward_ecpm;
    public Integer rand_watch_last_times;

    /**
     * @return 是否红包签到
     */
    public boolean isRedpackSign() {
        return SIGN_TYPE_RED_PACKET.equals(sign_type);
    }

    public void plusRedPack(int redPack) {
        if (user != null) {
            user.red_packet += redPack;
        }
    }

    public void reduceRedPack(int redPack) {
        if (user != null) {
            user.red_packet = Math.max(0, user.red_packet - redPack);
        }
    }

    public void plusScore(int score) {
        if (user != null) {
            user.score += score;
        }
    }

    public void reduceScore(int score) {
        if (user != null) {
            user.score = Math.max(0, user.score - score);
        }
    }

    /**
     * 任务中心账户
     */
    public static class User {
        /**
         * 金币
         */
        public int score;
        /**
         * 红包
         */
        public int red_packet;
        /**
         * 可提现金额（元）
         */
        public String money;
        /**
         * 1 可以首次提现
         */
        public int is_one_withdraw;
        /**
         * 1 回归用户
         */
        public int is_back_user;
        /**
         * 回归用户弹窗数据
         */
        public UserReturnData red_show_data;

        public boolean isFirstExtract() {
            return is_one_withdraw == 1;
        }

        public void isFirstExtract(boolean firstExtract) {
            is_one_withdraw = firstExtract ? 1 : 0;
        }
    }
}
