package cn.callerio.news.ui.homearticle.dialog

private const val TAG = "ArticleTimerBottomDialog"
