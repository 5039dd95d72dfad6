package cn.callerio.news.basic.widget.magicindicator.abs;

/**
 * 指示器的导航器（如 CommonNavigator），挂到 MagicIndicator 上显示。
 */
public interface IPagerNavigator {

    /** 已作为子 View 添加到 MagicIndicator */
    void onAttachToMagicIndicator();

    /** 即将从 MagicIndicator 上移除 */
    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
