package cn.callerio.news.model.taskcenter;

import java.util.ArrayList;

import cn.callerio.news.service.nav.NavInfo;

/**
 * 任务中心任务列表接口数据，由 TaskCenterHelper 拆成列表的各个模块
 */
public class TaskCenterTaskInfo {

    /**
     * 顶部入口
     */
    public ArrayList<TaskCenterItemInfo> heard;
    public ArrayList<TaskCenterItemInfo> heard_v2;
    public HeardV3 heard_v3;
    /**
     * 新手红包和新手任务
     */
    public NewcomerRedpack newcomerRedpack;
    public ArrayList<TaskCenterItemInfo> newcomerTask;
    /**
     * 老用户新手红包
     */
    public TaskCenterNewHandInfo newhandRedPackage;
    public ArrayList<TaskCenterItemInfo> newhandList;
    public ArrayList<TaskCenterItemInfo> banner;
    /**
     * 任务晋升
     */
    public TaskCenterItemInfo task_promotion;
    /**
     * 宝箱
     */
    public Box box;
    /**
     * 日常任务
     */
    public ArrayList<TaskCenterItemInfo> daily;
    public ArrayList<TaskCenterItemInfo> invite_task;
    public ArrayList<TaskCenterItemInfo> customer_task;

    /**
     * 文章被阅读奖励模块
     */
    public static class HeardV3 {
        public String beread_money;
        public NavInfo jump;
        public ArrayList<TaskCenterItemInfo> list;
    }

    public static class NewcomerRedpack {
        public ArrayList<TaskCenterItemInfo> redpack;
        public String completeTask;
        public String totalTask;
    }

    /**
     * 宝箱：完成 0、3、6、9 个任务可开
     */
    public static class Box {
        public TaskCenterItemInfo zero;
        public TaskCenterItemInfo three;
        public TaskCenterItemInfo six;
        public TaskCenterItemInfo nine;
        public int complete_num;
        public int more_task_num;
        public int available_score;
    }
}
