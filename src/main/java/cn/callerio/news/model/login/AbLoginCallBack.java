package cn.callerio.news.model.login;

/**
 * 登录结果回调：成功、失败与取消按需覆盖
 */
public abstract class AbLoginCallBack {

    /** 登录成功(用户信息已保存) */
    public void onSuccess() {
    }

    /** 登录失败，{@code t} 为原因 */
    public void onFail(Throwable t) {
    }

    /** 用户关闭了登录弹窗/取消了授权 */
    public void onCancel() {
    }
}
