package cn.callerio.news.ui.usercenter.activity

import android.os.Bundle
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.base.setEmptyPageContent

/**
 * 最近阅读页(任务 "lately_read")：读过的文章列表，还没有记录时显示空页
 */
class MyReadedActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEmptyPageContent("最近阅读")
    }
}
