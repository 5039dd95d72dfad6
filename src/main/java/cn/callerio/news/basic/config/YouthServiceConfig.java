package cn.callerio.news.basic.config;

/**
 * 服务端下发给 basic 模块的开关项，应用层覆写取值
 */
public abstract class YouthServiceConfig {

    /** 图片加载是否使用渐显动画，1 开启 */
    public int getCrossFadeFlag() {
        return 0;
    }

    /** 网络、图片库是否共用应用线程池，1 开启 */
    public int getThreadNumSwitch() {
        return 0;
    }
}
