package cn.callerio.news.helper;

import com.component.common.core.control.preference.preference.PrefernceUtils;

/**
 * 文章字体大小设置：保存所选档位（小、标准、大、特大），给文章页、网页和信息流标题用
 */
public class FontHelper {

    private static final String FONT_SIZE_INDEX = "font_size_index";

    /** 各档位的字号（sp） */
    private static final int[] FONT_SIZES = {15, 17, 19, 21};

    /** 默认“标准” */
    private static final int DEFAULT_INDEX = 1;

    private static final FontHelper INSTANCE = new FontHelper();

    private FontHelper() {
    }

    public static FontHelper getInstance() {
        return INSTANCE;
    }

    /** 当前档位 */
    public int getFontSizeIndex() {
        int index = PrefernceUtils.getInt(FONT_SIZE_INDEX, DEFAULT_INDEX);
        return index < 0 || index >= FONT_SIZES.length ? DEFAULT_INDEX : index;
    }

    /** 当前字号（sp） */
    public int getFontSize() {
        return FONT_SIZES[getFontSizeIndex()];
    }

    /** 选择档位 */
    public void setFontSize(int index) {
        if (index >= 0 && index < FONT_SIZES.length) {
            PrefernceUtils.setInt(FONT_SIZE_INDEX, index);
        }
    }
}
