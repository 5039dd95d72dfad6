package cn.callerio.news.model.config;

/**
 * 神策公共属性：服务端根据请求解析出的用户 ip 和地区
 */
public class SensorData {
    private String ip;
    private String province;
    private String city;
    private String aid;

    public String getIp() {
        return ip;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAid() {
        return aid;
    }
}
