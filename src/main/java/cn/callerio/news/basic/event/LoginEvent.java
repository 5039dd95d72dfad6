package cn.callerio.news.basic.event;

/**
 * 用户登录成功，经 {@link RxStickyBus} 发出
 */
public class LoginEvent {
}
