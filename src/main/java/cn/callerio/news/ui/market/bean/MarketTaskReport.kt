/*
 * Carries a subset of a market task's fields under the same JSON keys as MarketTask. Every value
 * here is a nullable String with no default, including task_sale_way, which MarketTask reads as an
 * Int.
 */
package cn.callerio.news.ui.market.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MarketTaskReport(
        @SerializedName("task_id")
        val taskId: String?,
        @SerializedName("task_name")
        val taskName: String?,
        @SerializedName("task_partner")
        val taskPartner: String?,
        @SerializedName("task_sale_way")
        val taskSaleWay: String?,
        @SerializedName("app_name")
        val appName: String?,
        @SerializedName("app_package_name")
        val appPackageName: String?) : Serializable
