package cn.callerio.news.model;

/**
 * 回传给 H5 的应用安装状态
 */
public class InstallCallback {

    /** "1" 已安装 */
    public String isinstall;
    /** H5 传入的位置 */
    public String index;
}
