package cn.callerio.news.model;

/**
 * 看视频奖励弹窗的信息
 */
public class DialogInfo {

    /** 奖励文案，例如 +100金币 */
    public String score;
}
