package cn.callerio.news.model.taskcenter

import cn.callerio.news.service.point.sensors.SensorKey
import cn.callerio.news.service.point.sensors.bean.base.SensorBaseParam

/**
 * 提现参数（提现接口 withDrawNew 的参数）
 */
open class WithdrawParams {
    //提现金额（金币）
    var score: Int? = null
    //提现方式 1 微信 2 支付宝
    var type: Int? = null
    //提现账户名
    var username: String = ""
    //提现类型
    var draw_type: Int? = null

    fun trackWithdrawSuccess() {
        WithdrawResultParam(score, type, draw_type, "1", "").track()
    }

    fun trackWithdrawFail(message: String?) {
        WithdrawResultParam(score, type, draw_type, "0", message ?: "").track()
    }

    /**
     * 提现结果埋点
     */
    private class WithdrawResultParam(
        val withdraw_score: Int?,
        val withdraw_type: Int?,
        val draw_type: Int?,
        val is_success: String,
        val fail_reason: String
    ) : SensorBaseParam(SensorKey.WITHDRAW, SensorKey.WITHDRAW_CH)
}
