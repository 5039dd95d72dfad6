package cn.callerio.news.model.config;

/**
 * 开启通知引导弹窗配置
 */
public class NotificationDialogBean {
    /**
     * 弹窗间隔（天）
     */
    private Long notice_interval;
    private String notice_img;

    public Long getNotice_interval() {
        return notice_interval;
    }

    public String getNotice_img() {
        return notice_img;
    }
}
