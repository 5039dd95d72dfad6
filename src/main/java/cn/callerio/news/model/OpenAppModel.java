package cn.callerio.news.model;

/**
 * 打开第三方应用：已安装时按 install_url 打开，否则打开网页
 */
public class OpenAppModel {

    public String package_name;
    public String install_url;
    public String web_url;
    /** 未安装时的打开方式 */
    public int type;
}
