/*
 * Integer codes for custom push message types; HOME_TAB_FLAG is deprecated.
 */
package cn.callerio.news.third.jpush.bean;

public interface PushCustomMsgType {
    @Deprecated
    int HOME_TAB_FLAG = 2;
    int NOTIFICATION_RED_PACKAGE = 1;
}
