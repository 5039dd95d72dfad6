package cn.callerio.news.model;

/**
 * 设备初始化接口返回
 */
public class SystemInitModel {

    /** 服务端分配的设备 id */
    public String device_id;
}
