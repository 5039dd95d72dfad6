package cn.callerio.news.model.step

/**
 * 走路赚钱页的一个奖励（步数奖励、金币气泡、连点红包）
 */
class ClickReward {
    //奖励金币数，0 不展示气泡
    var num: Int = 0
    //1 今日已领取
    var status: Int = 0
    //还差多少步可以领取
    var step_left: Int = 0
    //领取需要的步数
    var step_config: Int = 0
    //距离下次可领取的倒计时（秒）
    var countdown: Int = 0
    //领取后下一次的倒计时（秒）
    var countdown_config: Int = 0
}
