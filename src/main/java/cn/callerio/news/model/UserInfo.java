package cn.callerio.news.model;

import android.text.TextUtils;

/**
 * 当前登录（或设备注册）用户的信息
 */
public class UserInfo {

    public String uid;
    public String token;
    public String token_id;
    public String zqkey;
    public String zqkey_id;
    public String unionid;
    public String reg_time;
    public String app_channel;
    public String user_status;

    public String nickname;
    public String avatar;
    /** 金币总额 */
    public String score;
    /** 今日已赚金币 */
    public String today_score;
    /** 红包总额（单位：万分之一元，除以 10000 为元） */
    public int red_packet;
    /** 经验值 */
    public int user_exp;
    /** 注册天数 */
    public int register_days;
    /** 是否已填写邀请码：0 未填写 */
    public int is_invited;
    /** 收益明细页面 */
    public String income_url;
    /** 绑定的手机号 */
    public String mobile;
    /** 新人专属期内：1 是 */
    public int is_newcomer;
    /** 推广渠道，非空表示推广拉新用户 */
    public String promote_channel;
    /** 今天是否已签到：1 是 */
    public int sign_status;
    /** 账号在注销冷静期内时登录带回的注销申请 id（可撤销注销，见 LogoutCancelDialog），此时未登录 */
    public String cancel_id;

    public String getUserId() {
        return uid;
    }

    public boolean isBindPhone() {
        return !TextUtils.isEmpty(mobile);
    }

    public boolean isNewcomer() {
        return is_newcomer == 1;
    }

    public boolean checkPromoteChannel() {
        return !TextUtils.isEmpty(promote_channel);
    }
}
