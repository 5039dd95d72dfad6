package cn.callerio.news.model.taskcenter;

import java.util.ArrayList;

/**
 * 新手红包（连续签到领红包）
 */
public class TaskCenterNewHandInfo {
    /**
     * 每天的红包，is_today 标记今天
     */
    public ArrayList<TaskCenterItemInfo> list;
    /**
     * 第几天
     */
    public Integer day;
    public String label;
    public String label_en;
}
