package cn.callerio.news.model.step

/**
 * 今日步数排行：自己和排行列表
 */
class StepRnk {
    var self: StepRankItem? = null
    var list: List<StepRankItem>? = null
}
