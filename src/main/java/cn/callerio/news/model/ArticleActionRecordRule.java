package cn.callerio.news.model;

import java.util.List;

/**
 * 看看赚/搜索任务的阅读进度与规则
 */
public class ArticleActionRecordRule {

    /** 已看篇数 */
    public int read_num;
    /** 需要看的篇数 */
    public int see_num;
    /** 完成奖励金币 */
    public String task_score;
    /** 完成状态：1 已完成 */
    public int comtele_state;
    /** 首页是否算有效阅读：1 是 */
    public int first_page_valid;
    /** 每一篇的有效阅读规则 */
    public List<RuleBean> rule;
    /** 服务端下发的进度提示，非空时替代本地拼接的文案 */
    private String complete_text;

    public boolean isComplete() {
        return comtele_state == 1;
    }

    public String getCompleteText() {
        return complete_text;
    }
}
