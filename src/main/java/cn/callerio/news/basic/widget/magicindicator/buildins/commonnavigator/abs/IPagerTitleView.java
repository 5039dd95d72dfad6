package cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs;

/**
 * 导航条里的一个标题（实现类是 View）
 */
public interface IPagerTitleView {

    /** 被选中 */
    void onSelected(int index, int totalCount);

    /** 取消选中 */
    void onDeselected(int index, int totalCount);
}
