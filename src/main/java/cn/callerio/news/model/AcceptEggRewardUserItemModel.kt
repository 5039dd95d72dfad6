package cn.callerio.news.model

/**
 * 其他用户的领取记录（跑马灯）
 */
class AcceptEggRewardUserItemModel(
    val avatar: String? = null,
    val text: String? = null
)
