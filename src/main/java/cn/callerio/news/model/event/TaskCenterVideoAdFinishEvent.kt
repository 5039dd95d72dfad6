package cn.callerio.news.model.event

import cn.callerio.news.mob.common.bean.YouthMediaExtra

/**
 * 任务中心激励视频播放完成
 */
class TaskCenterVideoAdFinishEvent(val extra: YouthMediaExtra?)
