package cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs;

import java.util.List;

import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * 导航条的指示器（实现类是 View），跟随翻页移动
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** 标题排好后，各标题的位置（按标题顺序） */
    void onPositionDataProvide(List<PositionData> dataList);
}
