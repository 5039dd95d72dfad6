package cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs;

/**
 * 导航条的指示器（实现类是 View），跟随翻页移动
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
