package cn.callerio.news.model.taskcenter;

import java.util.ArrayList;

import cn.callerio.news.service.nav.NavInfo;

/**
 * 任务中心的一个模块或一条任务。
 * 接口下发的任务条目（daily、red_packet_task、new_user_seven_task...）直接解析成本类；
 * 任务中心列表的模块（item_type）也用本类承载，模块内的条目放在 item_data / other_data 里。
 * 跳转相关的 title、action、url、param、reward_action、youthMediaConfig 来自 {@link NavInfo}。
 */
public class TaskCenterItemInfo extends NavInfo {

    /**
     * 模块类型 2 顶部 3 老用户新手红包 4 宝箱和日常任务 5 邀请任务 6 客服任务 7 banner
     * 8 任务晋升 9 新手红包 10 顶部v2 11 顶部v3
     */
    public int item_type;
    /**
     * 模块内的任务条目
     */
    public ArrayList<Object> item_data;
    /**
     * 模块附带的数据（宝箱、签到红包）
     */
    public ArrayList<TaskCenterItemInfo> other_data;
    /**
     * 子任务列表
     */
    public ArrayList<TaskCenterItemInfo> list;

    /**
     * 任务状态 0 去完成 1 可领取 2 已完成 666 可领取（新手任务）
     */
    public int status;
    public String score;
    public String score_text;
    public String score_label;
    public Integer red_packet;
    public String red_packet_label;
    public String desc;
    public String sub_title;
    public String but;
    public String event;
    public String icon;
    public String icon_type;
    public String topIcon;
    public String badge;
    public String banner_id;
    /**
     * 新手任务奖励弹窗：去完成下一个任务的按钮文字、引导图
     */
    public String jump_title;
    public String banner;
    /** 领奖后再发的奖励动作 */
    public String send_reward_action;
    /**
     * 已完成数量 / 总数量
     */
    public String title_num;
    public String title_total;
    /**
     * 还差多少完成
     */
    public String diff_num;
    public String status_msg;
    /**
     * 任务动作 task_read、task_share、task_beread...
     */
    public String task_action;
    /**
     * 新手任务完成上报使用的 action
     */
    public String time_action;
    /**
     * 倒计时（秒）
     */
    public long countdown;
    /**
     * 奖励弹窗按钮文案 / 提示
     */
    public String dialog_text;
    public String dialog_tips;
    /**
     * 新手任务排序和类型
     */
    public int index;
    public int task_type;
    /**
     * 今日签到
     */
    public int is_today;
    public Integer day;
    public String label_en;

    /**
     * 宝箱：已完成任务数、还需完成的任务数、可领取的金币
     */
    public int complete_num;
    public int more_task_num;
    public int available_score;
    public int more_num;
    /**
     * 新手任务总数
     */
    public int taskTotal;

    /**
     * 抽奖：剩余次数和还需完成的任务数
     */
    public Integer left_num;
    public Integer need_num;
    public String nickname;
    public String avatar;

    /**
     * 点击类型（埋点）
     */
    public int click_type;
    /**
     * 1 看完视频不上报记录
     */
    public int v17_newtask_recordnum_no;

    /**
     * 本地记录：是否已上报曝光
     */
    public transient boolean isSensor;

    /**
     * 任务晋升模块
     */
    private TaskCenterItemInfo taskPromotion;

    public TaskCenterItemInfo getTaskPromotion() {
        return taskPromotion;
    }

    public void setTaskPromotion(TaskCenterItemInfo taskPromotion) {
        this.taskPromotion = taskPromotion;
    }
}
