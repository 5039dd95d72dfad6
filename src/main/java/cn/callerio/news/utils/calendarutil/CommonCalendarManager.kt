package cn.callerio.news.utils.calendarutil

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.pm.PackageManager
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import java.util.TimeZone

// 日历操作结果码（回调 OnCalendarCommonListener）：0 成功，-1 没有读日历权限，-2 没有写日历权限，-3 没有可用的日历账户，-4 写入失败

private fun checkCalendarPermission(activity: Activity): Int = when {
    ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED -> -1
    ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED -> -2
    else -> 0
}

private fun firstCalendarId(activity: Activity): Long? =
    activity.contentResolver.query(CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID), null, null, null)
        ?.use { if (it.moveToFirst()) it.getLong(0) else null }

/**
 * 把提醒写进系统日历(同标题同开始时间的已存在则跳过)
 */
fun sendContentToCalendar(activity: Activity, data: List<CalendarRemindData>, callback: OnCalendarCommonListener?) {
    val permission = checkCalendarPermission(activity)
    if (permission != 0) {
        callback?.onResult(permission)
        return
    }
    val calendarId = firstCalendarId(activity)
    if (calendarId == null) {
        callback?.onResult(-3)
        return
    }
    val resolver = activity.contentResolver
    try {
        for (item in data) {
            clearEvents(activity, item)
            val event = ContentValues().apply {
                put(CalendarContract.Events.CALENDAR_ID, calendarId)
                put(CalendarContract.Events.TITLE, item.title)
                put(CalendarContract.Events.DESCRIPTION, item.desc)
                put(CalendarContract.Events.DTSTART, item.start_time)
                put(CalendarContract.Events.DTEND, if (item.end_time > 0) item.end_time else item.start_time)
                put(CalendarContract.Events.HAS_ALARM, 1)
                put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            }
            val eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event) ?: continue
            val reminder = ContentValues().apply {
                put(CalendarContract.Reminders.EVENT_ID, eventUri.lastPathSegment?.toLong())
                put(CalendarContract.Reminders.MINUTES, item.remind_minutes)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            }
            resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder)
        }
        callback?.onResult(0)
    } catch (e: Exception) {
        callback?.onResult(-4)
    }
}

private fun clearEvents(activity: Activity, item: CalendarRemindData) {
    activity.contentResolver.delete(
        CalendarContract.Events.CONTENT_URI,
        "${CalendarContract.Events.TITLE}=? AND ${CalendarContract.Events.DTSTART}=?",
        arrayOf(item.title.orEmpty(), item.start_time.toString())
    )
}

/**
 * 从系统日历删掉这些提醒(按标题和开始时间)
 */
fun clearContentFromCalendar(activity: Activity, data: List<CalendarRemindData>, callback: OnCalendarCommonListener?) {
    val permission = checkCalendarPermission(activity)
    if (permission != 0) {
        callback?.onResult(permission)
        return
    }
    try {
        data.forEach { clearEvents(activity, it) }
        callback?.onResult(0)
    } catch (e: Exception) {
        callback?.onResult(-4)
    }
}
