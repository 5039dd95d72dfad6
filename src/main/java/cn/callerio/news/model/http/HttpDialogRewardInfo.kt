package cn.callerio.news.model.http

import cn.callerio.news.model.YouthMediaConfig
import java.io.Serializable

/**
 * 领取奖励接口返回的弹窗信息（领奖、翻倍、抽奖等）
 */
class HttpDialogRewardInfo : Serializable {
    //本次奖励的金币
    var score: String? = null
    //本次奖励的红包
    var red_packet: String? = null
    //领取后的总红包
    var total_red: Int? = null
    //领取后的总金币
    var total_score: Int? = null
    var title: String? = null
    //弹窗底部提示文案
    var tips: String? = null
    //弹窗类型，用于埋点 "${dialogType}_reward_pop"
    var dialogType: String? = null
    //抽奖结果类型 score_small、score_large、red_packet...
    var type: String? = null
    //可提现金额
    var withdraw_score: String? = null
    //弹窗按钮（看视频翻倍等）
    var button: HttpDialogRewardButtonInfo? = null
    //替换弹窗中原来的第一个按钮
    var replace_button: HttpDialogRewardButtonInfo? = null
    var youthMediaConfig: YouthMediaConfig? = null

    //阅读圈文案
    var circle: String? = null
    //是否展示金币 1 展示
    var score_show: String? = null
    var red_packet_str: String? = null
    var user_score_title: String? = null
    var user_score_str: String? = null
    var user_score_unit: String? = null

    //金蛋：1 隐藏金蛋悬浮窗
    var hide_golden_egg: Int? = null
    //金蛋：下一次奖励的时长（毫秒）
    var next_reward_duration: Int? = null
    //金蛋：下一次奖励需要的进度
    var next_reward_max_progress: Int? = null
}
