package cn.callerio.news.model

import cn.callerio.news.model.taskcenter.NewUserReadTask

/**
 * 点击计时器后的新用户阅读任务
 */
class TimerClickResult(
    val dialog_info_new: NewUserReadTask? = null
)
