package cn.callerio.news.model.clockpacket

/**
 * 红包时钟领取记录（接口返回）
 */
class RewardHisItem
