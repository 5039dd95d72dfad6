package cn.callerio.news.model;

import java.util.Calendar;
import java.util.List;

import cn.callerio.news.model.taskcenter.TaskCenterItemInfo;

/**
 * 任务中心签到的某一天，例如
 * {"day":1,"score":[200,0],"dates":"8.10","status":0,"is_today":"1","show_tomorrow_tag":0,"is_double":0,"double":0,"red_packet":0.2}
 */
public class Sign {

    /** 第几天 */
    public int day;
    /** 日期，格式 月.日 */
    public String dates;
    /** 签到状态：0 未签到 1 已签到 */
    public int status;
    /** 是否今天："1" 是 */
    public String is_today;
    /** 是否已领取双倍奖励：1 是 */
    public int is_double;
    /** 签到红包金额 */
    public String red_packet;
    /** 签到条件：0 直接签到 1 分享 2 浏览/看视频 */
    public int condition_type;
    /** 签到看视频的广告配置 */
    public YouthMediaConfig youthMediaConfig;
    /** 签到成功后的弹窗 */
    public Alert alert;
    /** 浏览签到时是否打开浏览页：1 是 */
    private int show_browse_reward_view;
    /** 浏览签到需要停留的时长（秒） */
    private int browse_reward_stay_time;

    public boolean isToday() {
        return "1".equals(is_today);
    }

    /** 是否是第一天的签到 */
    public boolean isFirstDay() {
        return day == 1;
    }

    public boolean isSigned() {
        return status == 1;
    }

    public boolean isUnsign() {
        return status == 0;
    }

    public boolean isDoubleReward() {
        return is_double == 1;
    }

    public int getShow_browse_reward_view() {
        return show_browse_reward_view;
    }

    public int getBrowse_reward_stay_time() {
        return browse_reward_stay_time;
    }

    /**
     * 这一天距今天的天数：今天 0，明天 1，已过去为负数；日期无法解析时为 0
     */
    public int getOffsetDay() {
        if (dates == null) {
            return 0;
        }
        String[] parts = dates.trim().split("\\.");
        if (parts.length != 2) {
            return 0;
        }
        int month;
        int dayOfMonth;
        try {
            month = Integer.parseInt(parts[0].trim());
            dayOfMonth = Integer.parseInt(parts[1].trim());
        } catch (NumberFormatException e) {
            return 0;
        }
        Calendar today = Calendar.getInstance();
        clearTime(today);
        Calendar target = (Calendar) today.clone();
        target.set(Calendar.MONTH, month - 1);
        target.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // 签到周期跨年时，取离今天最近的那一年
        long dayMillis = 24L * 60 * 60 * 1000;
        long diff = (target.getTimeInMillis() - today.getTimeInMillis()) / dayMillis;
        if (diff > 182) {
            target.add(Calendar.YEAR, -1);
        } else if (diff < -182) {
            target.add(Calendar.YEAR, 1);
        }
        return Math.round((target.getTimeInMillis() - today.getTimeInMillis()) / (float) dayMillis);
    }

    private static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * 签到成功弹窗：文案和看视频翻倍的任务
     */
    public static class Alert {
        public String subdesc;
        public YouthMediaConfig youthMediaConfig;
        public List<TaskCenterItemInfo> task;
    }
}
