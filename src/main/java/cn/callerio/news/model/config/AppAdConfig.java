package cn.callerio.news.model.config;

import com.google.gson.JsonElement;

import java.util.ArrayList;

/**
 * app 广告位配置（按 ad_config_version 缓存）
 */
public class AppAdConfig {
    private Position position;
    /**
     * 广告 sdk 的保底配置，原样交给 ModuleMediaConstants
     */
    private JsonElement ad_reserve;
    /**
     * 1 监听看看赚网页的滑动
     */
    private int monitor_webview_touch;
    /**
     * "1" 看看赚展示 banner 广告
     */
    private String kankan_zhuan_banner_ad;
    /**
     * 奖励弹窗关闭时的插屏控制（每天最多展示次数）
     */
    private int short_video_box_close_control;
    private int red_packet_reward_close_control;
    private int read_reward_close_control;

    public Position getPosition() {
        if (position == null) {
            position = new Position();
        }
        return position;
    }

    public JsonElement getAd_reserve() {
        return ad_reserve;
    }

    public int getMonitor_webview_touch() {
        return monitor_webview_touch;
    }

    public String getKankan_zhuan_banner_ad() {
        return kankan_zhuan_banner_ad;
    }

    public int getShort_video_box_close_control() {
        return short_video_box_close_control;
    }

    public int getRed_packet_reward_close_control() {
        return red_packet_reward_close_control;
    }

    public int getRead_reward_close_control() {
        return read_reward_close_control;
    }

    /**
     * 开屏等广告位的开关
     */
    public static class Position {
        /**
         * 需要检测是否安装的包名
         */
        public ArrayList<String> need_detection_package_names;
        public int splash_full_screen;
        public int splash_region_click;
        public int allow_use_device_privacy_params;
        public int delayed_show_splash_close;
        public int download_dialog;
        public int restrict_creative_view = 1;
    }

    @Override
    public String toString() {
        return "AppAdConfig{monitor_webview_touch=" + monitor_webview_touch
                + ", kankan_zhuan_banner_ad=" + kankan_zhuan_banner_ad + "}";
    }
}
