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
}
