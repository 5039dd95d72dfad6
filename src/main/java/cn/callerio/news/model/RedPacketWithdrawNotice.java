package cn.callerio.news.model;

import cn.callerio.news.service.nav.NavInfo;

/**
 * 提现结果提示；按钮按自身跳转（action 为 type_withdraw_already 时表示已提现过）
 */
public class RedPacketWithdrawNotice extends NavInfo {

    /** 提示（html） */
    public String msg;
}
