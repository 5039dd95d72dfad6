package cn.callerio.news.ui.market.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * 积分墙首页 / 领取奖励接口的返回：用户和任务列表
 */
class MarketMain(
        @SerializedName("user")
        val marketUser: MarketUser? = null,
        @SerializedName("tasks")
        val marketTasks: ArrayList<MarketTask>? = null) : Serializable
