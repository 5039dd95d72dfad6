/*
 * Holds the withdrawal view's data: amount text, a flag, pay models, visibility and the user.
 */
package cn.callerio.news.ui.usercenter.view

import cn.callerio.news.model.MoneyUser

class WithDrawViewBean(
    var money: String?,
    var moneyFlag: String,
    var moneyModels: List<MoneyPayModel>,
    var isShow: Boolean = true,
    var user: MoneyUser
)
