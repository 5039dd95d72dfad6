package cn.callerio.news.helper;

/**
 * 服务端字段的容错转换：null、空串、非数字都得到 0 / false，不抛异常
 */
public final class CtHelper {

    private CtHelper() {
    }

    /** 数字文本转 int，带小数时取整数部分，非数字时为 0 */
    public static int parseInt(Object value) {
        return parseInteger(value);
    }

    /** 数字文本转 int，允许小数(取整数部分)，非数字时为 0 */
    public static int parseInteger(Object value) {
        return parseInteger(value, 0);
    }

    public static long parseLong(Object value) {
        return parseLong(value, 0L);
    }

    /** 同 parseInteger，但 null、空串、非数字时为 defaultValue */
    public static int parseInteger(Object value, int defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        String text = text(value);
        if (text == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(text);
            } catch (NumberFormatException ignored) {
                return defaultValue;
            }
        }
    }

    /** 同 parseLong，但 null、空串、非数字时为 defaultValue */
    public static long parseLong(Object value, long defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        String text = text(value);
        if (text == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(text);
            } catch (NumberFormatException ignored) {
                return defaultValue;
            }
        }
    }

    public static float parseFloat(Object value) {
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        String text = text(value);
        if (text == null) {
            return 0f;
        }
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /** "true"(不分大小写) 或非 0 的数字为 true */
    public static boolean parseBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0;
        }
        String text = text(value);
        if (text == null) {
            return false;
        }
        if ("true".equalsIgnoreCase(text)) {
            return true;
        }
        try {
            return Double.parseDouble(text) != 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String text(Object value) {
        if (value == null) {
            return null;
        }
        String text = value.toString().trim();
        return text.isEmpty() ? null : text;
    }
}
