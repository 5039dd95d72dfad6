package cn.callerio.news.model.config;

import java.util.ArrayList;
import java.util.List;

import cn.callerio.news.model.YouthMediaConfig;
import cn.callerio.news.model.http.HttpDialogRewardButtonInfo;

/**
 * 全局看广告领金币弹窗（首页收益快报弹窗也用这份配置）
 */
public class GlobalPopDialog {
    /**
     * 可以展示弹窗的页面
     */
    private List<String> show_list;
    /**
     * 最低广告价格，低于该价格不展示
     */
    private float min_ecpm_price;
    /**
     * 两次展示的最小间隔（分钟）
     */
    private int time_interval;
    /**
     * 每天最多展示次数
     */
    private int times_limit;
    private String title;
    private String tips;
    private String label;
    private String score;
    private String score_unit;
    private String score_label;
    private String reward_action;
    private String send_reward_action;
    private List<HttpDialogRewardButtonInfo> button_list;
    private ImageConfig image_config;
    private YouthMediaConfig youthMediaConfig;

    public List<String> getShow_list() {
        return show_list != null ? show_list : new ArrayList<>();
    }

    public float getMin_ecpm_price() {
        return min_ecpm_price;
    }

    public int getTime_interval() {
        return time_interval;
    }

    public int getTimes_limit() {
        return times_limit;
    }

    public String getTitle() {
        return title;
    }

    public String getTips() {
        return tips;
    }

    public String getLabel() {
        return label;
    }

    public String getScore() {
        return score;
    }

    public String getScore_unit() {
        return score_unit;
    }

    public String getScore_label() {
        return score_label;
    }

    public String getReward_action() {
        return reward_action;
    }

    public String getSend_reward_action() {
        return send_reward_action;
    }

    public List<HttpDialogRewardButtonInfo> getButton_list() {
        return button_list;
    }

    public ImageConfig getImage_config() {
        return image_config != null ? image_config : new ImageConfig();
    }

    public YouthMediaConfig getYouthMediaConfig() {
        return youthMediaConfig;
    }

    /**
     * 弹窗图片和内容、关闭按钮的位置
     */
    public static class ImageConfig {
        public String image;
        /**
         * 图片宽高比，如 "375:500"
         */
        public String image_ratio;
        public float content_vertical_bias = 0.5f;
        public float content_horizontal_bias = 0.5f;
        public float close_vertical_bias;
        public float close_horizontal_bias = 1f;
        /**
         * 动画进行到该进度时显示关闭按钮 / 内容
         */
        public float close_show_percent = 1f;
        public float content_show_percent = 1f;
    }
}
