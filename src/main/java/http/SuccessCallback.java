package http;

/**
 * 页面请求结果回调
 */
public interface SuccessCallback {
    void onSuccess(String response);

    void onFailure(Throwable e);
}
