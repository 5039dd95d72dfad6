package cn.callerio.news.model.clockpacket

/**
 * 红包时钟领取 / 抽奖结果（接口返回）
 */
class LuckDrawResult
