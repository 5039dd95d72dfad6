package cn.callerio.news.utils;

/**
 * 对象转显示文本
 */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    /** null 转空串，其余取 toString() */
    public static String nullStrToEmpty(Object value) {
        return nullStrToEmpty(value, "");
    }

    /** null 或空串时取 [defaultValue] */
    public static String nullStrToEmpty(Object value, String defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        String text = value.toString();
        return text.isEmpty() ? defaultValue : text;
    }
}
