package cn.callerio.news.helper;

import android.text.TextUtils;

import cn.callerio.news.utils.SP2Util;

/**
 * 文章字号设置：档位 0 小、1 标准、2 大、3 特大，保存在本地，默认标准
 */
public class FontHelper {

    private static final String KEY_FONT_SIZE = "font_size_index";
    private static final int DEFAULT_INDEX = 1;
    private static final int MAX_INDEX = 3;

    private static final FontHelper INSTANCE = new FontHelper();

    private FontHelper() {
    }

    public static FontHelper getInstance() {
        return INSTANCE;
    }

    /** 当前字号档位 */
    public int getFontSizeIndex() {
        String value = SP2Util.getString(KEY_FONT_SIZE);
        if (TextUtils.isEmpty(value)) {
            return DEFAULT_INDEX;
        }
        try {
            return Math.max(0, Math.min(MAX_INDEX, Integer.parseInt(value)));
        } catch (NumberFormatException e) {
            return DEFAULT_INDEX;
        }
    }

    /** 保存字号档位，超出范围时取最近的档位 */
    public void setFontSize(int index) {
        SP2Util.putString(KEY_FONT_SIZE, String.valueOf(Math.max(0, Math.min(MAX_INDEX, index))));
    }
}
