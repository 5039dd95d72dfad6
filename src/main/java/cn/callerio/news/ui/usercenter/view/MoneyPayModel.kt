/*
 * Groups one pay type with its selectable payout items and a numeric source type.
 */
package cn.callerio.news.ui.usercenter.view

import cn.callerio.news.model.RedPacketItemPay
import cn.callerio.news.model.RedPacketPayType

class MoneyPayModel(
    var payType: RedPacketPayType,
    var payList: List<RedPacketItemPay>,
    var fromType: Int
)
