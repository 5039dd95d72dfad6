package cn.callerio.news.utils.old;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public final class YouthDateUtils {

    private YouthDateUtils() {
    }

    /** 今天，格式 yyyyMMdd */
    public static String getTodayDate() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }

    /** 服务端时间统一为毫秒：秒级时间戳乘 1000，毫秒原样返回 */
    public static long getHotTime(long time) {
        return time > 0 && time < 100_000_000_000L ? time * 1000 : time;
    }

    /** 秒数转倒计时文本 "mm:ss"，满一小时为 "HH:mm:ss"，负数按 0 */
    public static String getDurationDateStr(long seconds) {
        long total = Math.max(0, seconds);
        long hours = total / 3600;
        long minutes = total % 3600 / 60;
        long secs = total % 60;
        return hours > 0
                ? String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.CHINA, "%02d:%02d", minutes, secs);
    }

    /**
     * 现在是否在 [开始, 结束] 时间段内(含两端，精确到分钟)；结束早于开始时视为跨天(如 22:00 ~ 06:00)
     */
    public static boolean atTheCurrentTime(int startHour, int startMinute, int endHour, int endMinute) {
        Calendar now = Calendar.getInstance();
        int current = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        int start = startHour * 60 + startMinute;
        int end = endHour * 60 + endMinute;
        if (start <= end) {
            return current >= start && current <= end;
        }
        return current >= start || current <= end;
    }
}
