package cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.titles.badge;

/**
 * 角标的摆放规则：对齐到 anchor，再偏移 offset 像素
 */
public class BadgeRule {
    private final BadgeAnchor mAnchor;
    private final int mOffset;

    public BadgeRule(BadgeAnchor anchor, int offset) {
        mAnchor = anchor;
        mOffset = offset;
    }

    public BadgeAnchor getAnchor() {
        return mAnchor;
    }

    public int getOffset() {
        return mOffset;
    }
}
