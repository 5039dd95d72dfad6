package cn.callerio.news.basic.event;

/**
 * 用户退出登录/注销，经 {@link RxStickyBus} 发出
 */
public class LoginOutEvent {
}
