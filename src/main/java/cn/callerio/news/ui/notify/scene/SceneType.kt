/*
 * Gives each notification, widget and home-screen shortcut scene a distinct integer ID by drawing
 * from one shared counter in declaration order.
 */
package cn.callerio.news.ui.notify.scene

import java.util.concurrent.atomic.AtomicInteger

/**
 * Kotlin initializes these properties top to bottom on first access, so NOTIFY_WITHDRAW gets 2000,
 * NOTIFY_OPEN_APP gets 2001 and SHORT_CUTS_UNINSTALL gets 2011. Inserting or reordering entries
 * shifts every later ID.
 */
object SceneType {

    /**
     * 递增的场景ID序列
     */
    val SCENE_ORIGIN_ID = AtomicInteger(2000)

    /**
     * Because it is const, it is inlined where it is used and does not trigger initialization of
     * the object.
     */
    const val SCENE_TYPE = "scene_type"

    /**
     * 撤回通知
     */
    val NOTIFY_WITHDRAW = SCENE_ORIGIN_ID.getAndAdd(1)

    /**
     * 打开App
     */
    val NOTIFY_OPEN_APP = SCENE_ORIGIN_ID.getAndAdd(1)

    /**
     * 打开 App - 文章信息流
     */
    val NOTIFY_OPEN_ARTICLE = SCENE_ORIGIN_ID.getAndAdd(1)

    /**
     * 打开 App - 活动
     */
    val NOTIFY_OPEN_ACTIVITY = SCENE_ORIGIN_ID.getAndAdd(1)

    /**
     * widget -> 打开App - 活动
     */
    val WIDGET_OPEN_ACTIVITY = SCENE_ORIGIN_ID.getAndAdd(1)

    /**
     * widget -> 打开App - 文章信息流
     */
    val WIDGET_OPEN_ARTICLE = SCENE_ORIGIN_ID.getAndAdd(1)

    /**
     * widget -> 打开App - 自动赚钱
     */
    val WIDGET_OPEN_AUTO_MAKE_MONEY = SCENE_ORIGIN_ID.getAndAdd(1)

    /**
     * widget -> 打开App - 摇一摇赚钱
     */
    val WIDGET_OPEN_SHAKE = SCENE_ORIGIN_ID.getAndAdd(1)

    /**
     * 桌面长按-添加客户
     */
    val SHORT_CUTS_ADD_CUSTOMER = SCENE_ORIGIN_ID.getAndAdd(1)

    /**
     * 桌面长按-任务中心
     */
    val SHORT_CUTS_TO_TASK_CENTER = SCENE_ORIGIN_ID.getAndAdd(1)

    /**
     * 桌面长按-减少推送
     */
    val SHORT_CUTS_REDUCE_PUSH = SCENE_ORIGIN_ID.getAndAdd(1)

    /**
     * 桌面长按-卸载
     */
    val SHORT_CUTS_UNINSTALL = SCENE_ORIGIN_ID.getAndAdd(1)
}
