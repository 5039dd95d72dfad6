/*
 * Job service that refreshes the news widget each time it runs and makes sure a periodic job with
 * ID 10000 is scheduled to run it again, at the platform's minimum period.
 */
package cn.callerio.news.ui.appwidget

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.Build

import cn.callerio.news.MyApp
import cn.callerio.news.basic.utils.logger.YouthLogger

/**
 * @description 桌面小组件定时刷新JobService
 */
class NewsAppWidgetJobService : JobService() {

    companion object {
        private const val TAG = "NewsAppWidget"
    }

    override fun onStartJob(params: JobParameters): Boolean {
        YouthLogger.v(TAG, "onStartJob() called with: params = $params")
        startScheduledTask(this)
        // All work is done synchronously here, so false tells the system that the job has already
        // finished.
        return false
    }

    override fun onStopJob(params: JobParameters): Boolean {
        YouthLogger.v(TAG, "onStopJob() called with: params = $params")
        // True asks the scheduler to reschedule the job if it is stopped early.
        return true
    }

    fun startScheduledTask(context: Context) {
        YouthLogger.d(TAG, "startScheduledTask() called with: context = $context")
        if (MyApp.isDebug()) {
            NewsAppWidget.updateOnceAppWidget(context)
        } else {
            NewsAppWidget.tryUpdateOnceAppWidget(context)
        }
        // getPendingJob needs API 24, so older versions only get the immediate refresh.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return
        }
        val scheduler = context.getSystemService(
            JobScheduler::class.java
        )
        // Every job run calls this method, so the existing periodic job makes later calls return
        // here instead of scheduling it again.
        if (scheduler.getPendingJob(10000) != null) {
            YouthLogger.v(TAG, "startScheduledTask 已生成")
            return
        }
        val serviceInfo = ComponentName(context, NewsAppWidgetJobService::class.java)
        val builder = JobInfo.Builder(
            10000, serviceInfo
        )
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        builder.setPeriodic(JobInfo.getMinPeriodMillis())
        scheduler.schedule(builder.build())
    }
}
