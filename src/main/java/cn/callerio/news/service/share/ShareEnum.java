package cn.callerio.news.service.share;

import cn.callerio.news.R;

/**
 * 分享面板上的操作：分享渠道和文章操作
 */
public enum ShareEnum {
    WEIXIN_CIRCLE(1, "pyq", "朋友圈", R.drawable.share_wechat_circle),
    WEIXIN(2, "wx", "微信好友", R.drawable.share_wechat),
    QQ(3, "qq", "QQ", R.drawable.share_qq),
    QZONE(4, "qzone", "QQ空间", R.drawable.share_qzone),
    FONT(5, "font", "字体设置", R.drawable.share_font),
    COPY(6, "copy", "复制链接", R.drawable.share_copy),
    SYSTEM(7, "system", "系统分享", R.drawable.share_system),
    FAVORITE(11, "favorite", "不感兴趣", R.drawable.share_favorite),
    SUGGEST(12, "suggest", "反馈", R.drawable.share_suggest),
    COLLECT(13, "collect", "收藏", R.drawable.share_collect);

    /**
     * 分享渠道编号（1 朋友圈 2 微信好友），也用来区分面板上的操作
     */
    public final int index;
    /**
     * 埋点和分享接口使用的渠道名
     */
    public final String sensorName;
    /**
     * 面板上显示的名称和图标（收藏/订阅会按状态修改）
     */
    private String name;
    public int iconRes;

    ShareEnum(int index, String sensorName, String name, int iconRes) {
        this.index = index;
        this.sensorName = sensorName;
        this.name = name;
        this.iconRes = iconRes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * @param sensorName 渠道名
     * @return 渠道名对应的操作，没有时返回 null
     */
    public static ShareEnum getShareEnum(String sensorName) {
        for (ShareEnum shareEnum : values()) {
            if (shareEnum.sensorName.equals(sensorName)) {
                return shareEnum;
            }
        }
        return null;
    }
}
