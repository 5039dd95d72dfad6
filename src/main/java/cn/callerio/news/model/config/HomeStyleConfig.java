package cn.callerio.news.model.config;

/**
 * 首页样式配置（按 home_style_version 缓存）
 */
public class HomeStyleConfig {
    /**
     * 首页右上角菜单
     */
    private Menu menu;
    private String feedback_url;
    private String withdraw_page_url;
    /**
     * 未登录时小视频页的提示（html）
     */
    private String short_video_unlogin_tip;
    /**
     * 1 未登录也展示视频互动
     */
    private int show_video_action;
    /**
     * 新用户安装多少分钟内不展示首页弹窗
     */
    private int home_new_read_time;
    private ShareUiConfig share_ui_config;
    private NotificationDialogBean notice_switch_new;
    private GlobalPopDialog global_pop_dialog;
    /**
     * 收益快报弹窗
     */
    private GlobalPopDialog income_express_dialog;
    /**
     * 首页「活动」tab 的网页地址
     */
    private String huodong_url;

    public Menu getMenu() {
        return menu != null ? menu : new Menu();
    }

    public String getFeedback_url() {
        return feedback_url;
    }

    public String getWithdraw_page_url() {
        return withdraw_page_url;
    }

    public String getShort_video_unlogin_tip() {
        return short_video_unlogin_tip;
    }

    public boolean isShowVideoAction() {
        return show_video_action == 1;
    }

    public int getHome_new_read_time() {
        return home_new_read_time;
    }

    public ShareUiConfig getShare_ui_config() {
        return share_ui_config;
    }

    public NotificationDialogBean getNotice_switch_new() {
        return notice_switch_new;
    }

    public GlobalPopDialog getGlobal_pop_dialog() {
        return global_pop_dialog;
    }

    public GlobalPopDialog getIncome_express_dialog() {
        return income_express_dialog;
    }

    public String getHuodong_url() {
        return huodong_url;
    }

    public static class Menu {
        public String icon;
    }

    /**
     * 分享面板上朋友圈、微信好友的角标
     */
    public static class ShareUiConfig {
        public int share_moment_label;
        public int share_friend_label;
    }

    @Override
    public String toString() {
        return "HomeStyleConfig{menu=" + (menu != null ? menu.icon : null)
                + ", feedback_url=" + feedback_url
                + ", withdraw_page_url=" + withdraw_page_url + "}";
    }
}
