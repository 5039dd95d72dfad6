package cn.callerio.news.model.step

import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.service.share.MiniProgram

/**
 * 走路赚钱页配置
 */
class StepConfig {
    //今日步数
    var step: Int? = null
    //运动描述、距离、时长、消耗（html）
    var sport_desc: String? = null
    var sport_distance: String? = null
    var sport_time: String? = null
    var sport_cal: String? = null
    //步数奖励
    var step_reward: ClickReward? = null
    //三个金币气泡
    var coin1_reward: ClickReward? = null
    var coin2_reward: ClickReward? = null
    var coin3_reward: ClickReward? = null
    //金币气泡领取后的倒计时
    var coinCountDownConfig: ClickReward? = null
    //连点红包
    var click_reward: ClickReward? = null
    //同步微信步数的小程序
    var mini_program: MiniProgram? = null
    var youthMediaConfig: YouthMediaConfig? = null
}
