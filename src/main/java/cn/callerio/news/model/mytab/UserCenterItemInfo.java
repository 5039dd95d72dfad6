package cn.callerio.news.model.mytab;

import java.util.ArrayList;

import cn.callerio.news.service.nav.NavInfo;

/**
 * 我的页面的一个模块（item_type）或者模块里的一个入口（点击按 NavInfo 跳转）
 */
public class UserCenterItemInfo extends NavInfo {
    /**
     * 模块类型 header、newtask、active...
     */
    public String item_type;
    /**
     * 模块里的入口
     */
    public ArrayList<UserCenterItemInfo> item_data;
    /** 模块标题 */
    public String item_title;
    /** 入口名称、图标、右侧文案、埋点名 */
    public String name;
    public String image;
    public String text;
    public String event_title;
    /** 1 显示红点 */
    public int show_red_point;
    /** "1" 打开网页 */
    public String is_wap;
    /** 1 禁止截屏 */
    public int forbid_screenshot;

    /** 菜单里以 is_wap 标明网页入口 */
    @Override
    public boolean isWap() {
        return "1".equals(is_wap) || super.isWap();
    }
}
