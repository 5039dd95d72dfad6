package cn.callerio.news.ui.usercenter.activity

import android.os.Bundle
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.base.setEmptyPageContent

/**
 * 我的收藏页(任务 "collect")：收藏的文章列表，还没有收藏时显示空页
 */
class FavoriteActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEmptyPageContent("我的收藏")
    }
}
