package cn.callerio.news.model;

import android.text.TextUtils;

import cn.callerio.news.service.nav.NavInfo;

/**
 * 首页运营弹窗
 */
public class HomePopup {

    /** pop_type: 启动时展示一次 */
    public static final int POP_TYPE_START = 1;
    /** pop_type: 每天展示一次 */
    public static final int POP_TYPE_EVERY_DAY = 2;
    /** pop_type: 30 天展示一次 */
    public static final int POP_TYPE_30_DAY = 3;
    /** pop_type: 切换 tab 时按间隔时间展示 */
    public static final int POP_TYPE_SWITCH_TAB = 4;

    public String id;
    public String title;
    /** 图片，.zip/.json 为 lottie 动画 */
    public String image;
    public String url;
    /** 点击跳转 */
    public NavInfo action;
    /** 展示位置 */
    public int show_pos;
    /** 展示频率，见 POP_TYPE_* */
    public int pop_type;
    /** 展示间隔（秒） */
    public long gap_time;
    /** 展示 5 秒后自动跳转：1 是 */
    public int is_auto_jump;
    /** 只展示一次的弹窗记录展示状态用的 key */
    public String sp_save_key;

    /**
     * 弹窗在某个位置展示时记录用的 id
     */
    public String getId(int showPos) {
        return TextUtils.isEmpty(id) ? String.valueOf(showPos) : id;
    }

    /**
     * 展示位置的名称（神策上报用），位置同 HomePromptDialog 的 HOME / MINE / VIDEO / TASK
     */
    public String getName(int showPos) {
        switch (showPos) {
            case 1:
                return "首页";
            case 2:
                return "我的";
            case 3:
                return "视频";
            case 4:
                return "任务";
            default:
                return "";
        }
    }

    public boolean isStartShow() {
        return pop_type == POP_TYPE_START;
    }

    public boolean isEveryDayShow() {
        return pop_type == POP_TYPE_EVERY_DAY;
    }

    public boolean is30DayShow() {
        return pop_type == POP_TYPE_30_DAY;
    }

    public boolean isSwitchTabShow() {
        return pop_type == POP_TYPE_SWITCH_TAB;
    }
}
