package cn.callerio.news.model.browse

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.widget.TitleBar
import cn.callerio.news.model.browse.bean.BrowseEarnTask
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.utils.ToastUtils

/**
 * 浏览看看赚页(任务 "to_browse_earn")：服务端的浏览任务(v5/NewRedKanKan/getList)；点一个任务取它的规则
 * (adlickstart：网页、停留秒数、金币)并打开网页，回到本页时上报结束(adlickend)：停留够时长的得金币，不够的服务端
 * 不发并说明原因；之后按任务状态(bannerstatus)更新这一行。
 */
class BrowseEarnActivity : BaseActivity() {

    private lateinit var hint: TextView
    private lateinit var list: LinearLayout
    /** 每个任务一行的按钮，按任务 id */
    private val buttons = HashMap<String, TextView>()
    /** 已打开网页、回到本页时上报结束的任务 */
    private var openedTaskId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TitleBar(this).apply { setTitle("浏览看看赚") })
        hint = TextView(this).apply { text = "打开任务浏览满规定时间，回到本页得金币"; setPadding(32, 24, 32, 24) }
        root.addView(hint)
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setPadding(32, 0, 32, 0) }
        root.addView(ScrollView(this).apply { addView(list) }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        compositeDisposable.add(ApiService.instance.requestBrowseEarnData().youthSubscribe(null, { response ->
            response.items.list.orEmpty().forEach { addTask(it) }
        }, { ToastUtils.showToast(it.message) }))
    }

    private fun addTask(task: BrowseEarnTask.Item) {
        val id = task.task_id ?: return
        val button = TextView(this).apply { setPadding(24, 24, 0, 24) }
        buttons[id] = button
        showStatus(id, task.status)
        list.addView(LinearLayout(this).apply {
            addView(TextView(context).apply { text = task.title; setPadding(0, 24, 0, 24) },
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(TextView(context).apply { text = "浏览${task.time}秒+${task.score}金币"; setPadding(24, 24, 0, 24) })
            addView(button)
            setOnClickListener { open(id) }
        })
    }

    private fun showStatus(id: String, status: Int) {
        buttons[id]?.text = if (status == 2) "已完成" else "去浏览"
    }

    /** 取任务的规则(服务端从此开始计停留时间)并打开它的网页 */
    private fun open(id: String) {
        compositeDisposable.add(ApiService.instance.requestBrowseEarnRule(id).youthSubscribe(null, { response ->
            val data = response.items
            openedTaskId = id
            hint.text = "浏览${data.time}秒后回到本页得${data.score}金币"
            NavHelper.toWeb(this, "", data.url)
        }, { ToastUtils.showToast(it.message) }))
    }

    /** 从任务网页回来：上报结束，停留够时长的得金币 */
    override fun onResume() {
        super.onResume()
        val id = openedTaskId ?: return
        openedTaskId = null
        compositeDisposable.add(ApiService.instance.requestBrowseEarnReward(id).youthSubscribe(null, { response ->
            val score = response.items.score
            hint.text = "恭喜获得${score}金币"
            ToastUtils.showCoinToast(score, false)
        }, { hint.text = "未获得奖励：${it.message}" }, {
            compositeDisposable.add(ApiService.instance.requestBrowseEarnStatus(id).youthSubscribe(null, { showStatus(id, it.items.status) }))
        }))
    }

    companion object {
        fun toStartActivity(context: Context) {
            val intent = Intent(context, BrowseEarnActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
