package cn.callerio.news.network;

import java.io.IOException;

import cn.callerio.news.basic.network.exception.YouthNetworkException;

/**
 * 带失败种类的请求异常
 */
public class RetrofitException extends RuntimeException {

    private final Kind kind;

    public RetrofitException(String message, Throwable cause, Kind kind) {
        super(message, cause);
        this.kind = kind;
    }

    public Kind getKind() {
        return kind;
    }

    /**
     * 是否是网络不可用造成的失败（而不是服务端的返回）
     */
    public static boolean isNetworkError(Throwable e) {
        if (e instanceof RetrofitException) {
            return ((RetrofitException) e).kind == Kind.NETWORK;
        }
        if (e instanceof YouthNetworkException) {
            return ((YouthNetworkException) e).isNetworkError();
        }
        return e instanceof IOException;
    }
}
