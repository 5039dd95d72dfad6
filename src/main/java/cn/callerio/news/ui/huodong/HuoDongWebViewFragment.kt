package cn.callerio.news.ui.huodong

private const val TAG = "HuoDongWebViewFragment"
