package cn.callerio.news.ui.market.bean

import java.io.Serializable

/**
 * 积分墙首页 / 领取奖励接口的返回
 */
class MarketMain : Serializable
