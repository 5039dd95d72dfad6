package cn.callerio.news.model;

import cn.callerio.news.service.nav.NavInfo;

/**
 * 新人登录红包弹窗的文案与配置
 */
public class DialogTextBean {

    /** 红包金额 */
    public String score;
    /** 红包背景样式：0 默认 1 第二种 */
    public int image;
    /** 立即提现按钮 */
    public NavInfo button1;
    public String btn_desc;
    public String bg_top_img;
    /** 提现前是否先看视频：1 是 */
    public int switch_red_money;
    public YouthMediaConfig youthMediaConfig;
    /** 是否显示关闭按钮：1 显示 */
    private int is_show_close_btn;

    public int is_show_close_btn() {
        return is_show_close_btn;
    }
}
