package cn.callerio.news.basic.network.bean;

/**
 * 接口统一返回的外层 {"success":..,"error_code":..,"message":..,"items":..}，由应用层的返回模型实现
 */
public interface YouthResponse<T> {

    boolean isSuccess();

    String getMessage();

    T getItems();
}
