package cn.callerio.news.model.taskcenter;

/**
 * 新人阅读任务：限时阅读、限时分享、文章被阅读红包
 */
public class NewUserReadTask {
    public TaskCenterItemInfo new_user_time_limit_read;
    public TaskCenterItemInfo new_user_time_limit_share;
    public TaskCenterItemInfo new_user_beread_red;
    /**
     * 总奖励（金币）
     */
    public int total_score;
}
