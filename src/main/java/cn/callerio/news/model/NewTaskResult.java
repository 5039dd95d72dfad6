package cn.callerio.news.model;

/**
 * 用户登录后的任务体系
 */
public class NewTaskResult {

    /** 新版红包任务体系：1 是 */
    private int new_red_packet_system;

    public int getNew_red_packet_system() {
        return new_red_packet_system;
    }
}
