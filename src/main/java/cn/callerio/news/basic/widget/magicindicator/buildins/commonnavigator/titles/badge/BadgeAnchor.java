package cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.titles.badge;

/**
 * 角标对齐的位置（相对标题的文字内容）
 */
public enum BadgeAnchor {
    /** 文字内容的右边（用于 x 方向） */
    CONTENT_RIGHT,
    /** 文字内容的上边（用于 y 方向） */
    CONTENT_TOP
}
