/*
 * Holds one market task as read from JSON by Gson. It carries the task's identity, reward and
 * completion status, the promoted app's details and links, and settings for quick-app,
 * mini-program, Alipay and page-browse variants. Most fields are read-only. The completion status,
 * package name, download URL and deep link can be changed after parsing, and two body properties
 * hold local state that the JSON keys do not cover.
 */
package cn.callerio.news.ui.market.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use, and keys missing from the JSON keep these defaults. For example, an absent
 * task_trial_time leaves 60 and an absent task_browse_check_interval leaves -1. Serializable lets
 * an instance travel whole in an Intent or Bundle extra; taskMonitorDown is typed as
 * java.util.ArrayList, which is itself Serializable.
 */
class MarketTask(
        @SerializedName("task_id")
        val taskId: String? = null,
        @SerializedName("task_name")
        val taskName: String? = null,
        @SerializedName("task_partner")
        val taskPartner: String? = null,
        @SerializedName("task_source")
        val taskSource: String? = null,
        @SerializedName("task_trial_time")
        val taskTrialTime: Long = 60L,
        @SerializedName("task_sale_way")
        val taskSaleWay: Int = 2,

        /**
         * 下发的金币数
         */
        @SerializedName("task_trial_award_amount")
        val taskTrialAwardAmount: Int = 0,

        /**
         * 任务状态
         */
        @SerializedName("task_complete_status")
        var taskCompleteStatus: Int = 0,
        @SerializedName("task_type")
        val taskType: Int = 1,
        @SerializedName("task_active_total_issued")
        val taskActiveTotalIssued: Int = 1,

        /*
           金币快应用任务解析
        */
        @SerializedName("task_quick_app_path")
        val taskQuickAppPath: String = "",

        /*
           金币微信小程序任务解析
        */
        @SerializedName("task_mini_program_id")
        val taskMiniProgramId: String = "",
        @SerializedName("task_mini_program_path")
        val taskMiniProgramPath: String = "",

        /*
           金币支付宝解析
        */
        @SerializedName("task_alipay_mini_program_path")
        val taskAliPayMiniProgramPath: String = "",

        /*
           金币浏览页面
        */
        @SerializedName("task_browse_landing_page")
        val taskBrowseLandingPage: String = "",

        @SerializedName("task_browse_check_interval")
        val taskBrowseCheckInterval: Int = -1,

        @SerializedName("task_browse_standard")
        val taskBrowseStandard: Int = 1,

        @SerializedName("task_browse_times_total_count")
        val taskBrowseTimesTotalCount: Int = 1,

        @SerializedName("task_browse_times_complete_count")
        val taskBrowseTimesCompleteCount: Int = 1,
        @SerializedName("task_support_x5")
        val taskBrowseSupportX5: Int = 0,
        @SerializedName("app_id")
        val taskAppId: Int = 0,
        @SerializedName("app_name")
        val appName: String? = null,
        @SerializedName("app_desc")
        val appDesc: String? = null,
        @SerializedName("app_icon")
        val appIcon: String? = null,
        @SerializedName("app_package_name")
        var appPackageName: String? = null,
        @SerializedName("app_download_url")
        var appDownloadUrl: String? = null,
        @SerializedName("app_permission_url")
        val appPermissionsUrl: String? = null,
        @SerializedName("app_agreement_url")
        val appPrivacyAgreementUrl: String? = null,
        @SerializedName("app_deep_link")
        var appDeepLink: String? = null,
        @SerializedName("app_company_name")
        val appCompanyName: String? = null,
        @SerializedName("app_version")
        val appVersionName: String? = null,
        @SerializedName("task_report_install")
        val taskReportInstall: Boolean = false,
        @SerializedName("task_trial_title")
        val taskTrialTitle: String? = null,
        @SerializedName("task_trial_desc")
        val taskTrialDesc: String? = null,
        @SerializedName("task_monitor_down")
        val taskMonitorDown: ArrayList<String>? = null) : Serializable {

    // Not a constructor parameter, so every instance starts at 0. With no @SerializedName, Gson
    // matches it only by its own field name.
    var trialTime: Long = 0

    // Starts false for every new instance and, like trialTime, is still written out when the
    // object is serialized.
    var trialState: Boolean = false


}
