package cn.callerio.news.model;

import java.util.List;

import cn.callerio.news.service.nav.NavInfo;

/**
 * 提现档位的前置任务；本身是一个跳转（action 为 to_local_with_draw 时走本地引导）
 */
public class RedPacketCondition extends NavInfo {

    /** 任务进度说明（html） */
    public String speed;
    /** 按钮文案 */
    public String btn;
    /** 有文章时按钮的行为：0 跳转 1 阅读文章 2 分享文章 */
    public int btn_jump;
    /** 可阅读/分享的文章 */
    public List<Article> article_list;
}
