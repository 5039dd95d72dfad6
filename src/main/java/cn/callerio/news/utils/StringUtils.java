package cn.callerio.news.utils;

import android.text.Spanned;
import android.text.TextUtils;

/**
 * 应用层文本工具：html 转富文本、评论内容校验
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !TextUtils.isEmpty(text);
    }

    public static Spanned fromHtml(String html) {
        return cn.callerio.news.basic.utils.StringUtils.fromHtml(html);
    }

    /** 支持 font 的 color/size/face，解析失败不抛异常 */
    public static Spanned fromHtmlSafe(String html) {
        return cn.callerio.news.basic.utils.StringUtils.fromHtmlSafe(html);
    }

    /** 去掉空白后只有英文、数字和符号，没有一个汉字 */
    public static boolean validateEnglish(String text) {
        if (text == null) {
            return false;
        }
        String content = text.trim();
        if (content.isEmpty()) {
            return false;
        }
        return hasChineseLength(content) == 0 && content.matches("[\\p{ASCII}]+");
    }

    /** 汉字个数 */
    public static int hasChineseLength(String text) {
        if (text == null) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            if (isChinese(text.charAt(i))) {
                count++;
            }
        }
        return count;
    }

    /** 去掉 emoji 等补充平面字符和符号类字符 */
    public static String emojiFilter(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            int codePoint = text.codePointAt(i);
            if (!isEmoji(codePoint)) {
                builder.appendCodePoint(codePoint);
            }
            i += Character.charCount(codePoint);
        }
        return builder.toString();
    }

    private static boolean isChinese(char c) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS;
    }

    private static boolean isEmoji(int codePoint) {
        if (Character.isSupplementaryCodePoint(codePoint)) {
            return true;
        }
        return (codePoint >= 0x2600 && codePoint <= 0x27BF)   // 杂项符号、装饰符号
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || codePoint == 0xFE0F || codePoint == 0x200D  // emoji 变体选择符、连接符
                || (codePoint >= 0x2190 && codePoint <= 0x21FF);
    }
}
