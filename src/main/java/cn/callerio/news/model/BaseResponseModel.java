package cn.callerio.news.model;

/**
 * 接口统一返回：{"success":true,"error_code":0,"message":"","items":{...}}
 */
public class BaseResponseModel<T> implements cn.callerio.news.basic.network.bean.YouthResponse<T> {

    public boolean success;
    public int error_code;
    private String message;
    /** 部分接口附带的金币奖励 */
    public String score;
    /** 服务器时间（秒），榜单等接口用它作为数据更新时间 */
    public long timestamp;
    private T items;

    public BaseResponseModel() {
    }

    public BaseResponseModel(boolean success, String message, int error_code) {
        this.success = success;
        this.message = message;
        this.error_code = error_code;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getItems() {
        return items;
    }

    public void setItems(T items) {
        this.items = items;
    }
}
