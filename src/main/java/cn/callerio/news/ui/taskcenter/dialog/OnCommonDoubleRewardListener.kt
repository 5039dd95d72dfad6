package cn.callerio.news.ui.taskcenter.dialog

interface OnCommonDoubleRewardListener {

    fun invoke(result: CommonDoubleRewardResult)
}
