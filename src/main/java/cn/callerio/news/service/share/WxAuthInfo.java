package cn.callerio.news.service.share;

/**
 * 微信授权接口（access_token、userinfo）的返回
 */
public class WxAuthInfo {
}
