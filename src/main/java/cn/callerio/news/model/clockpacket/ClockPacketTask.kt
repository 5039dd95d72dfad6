package cn.callerio.news.model.clockpacket

/**
 * 红包时钟任务（接口返回）
 */
class ClockPacketTask
