package cn.callerio.news.ui.market.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 积分墙浏览任务上报完成后返回的进度
 */
class MarketBrowseReward(
        @SerializedName("task_browse_times_total_count")
        val taskBrowseTotalCount: Int = 1,
        @SerializedName("task_browse_times_complete_count")
        val taskBrowseCompletedCount: Int = 0) : Serializable
