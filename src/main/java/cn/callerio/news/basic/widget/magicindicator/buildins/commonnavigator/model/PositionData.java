package cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.model;

/**
 * 导航条里一个标题的位置（相对标题容器的左右边），交给指示器用来定位
 */
public class PositionData {
    public int mLeft;
    public int mRight;

    public int horizontalCenter() {
        return (mLeft + mRight) / 2;
    }
}
