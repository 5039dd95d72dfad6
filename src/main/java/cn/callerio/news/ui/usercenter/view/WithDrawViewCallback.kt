/*
 * Events the withdrawal view reports: two binding steps and a chosen payout item with its pay
 * model.
 */
package cn.callerio.news.ui.usercenter.view

import cn.callerio.news.model.RedPacketItemPay

interface WithDrawViewCallback {

    fun onTiredWithDrawBind()

    fun onBindPerpare()


    /**
     * 提现点击事件
     */
    fun onItemClick(currentSelectMoney: MoneyPayModel, currentSelectItem: RedPacketItemPay)
}
