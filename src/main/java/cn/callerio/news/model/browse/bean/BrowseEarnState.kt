package cn.callerio.news.model.browse.bean

/**
 * 浏览看看赚弹窗在各个场景是否展示
 */
class BrowseEarnState {
    //1 浏览看看赚用户，任务中心展示浏览任务
    var is_browse_earn_user: Int = 0
    //场景 1-5 是否展示弹窗，1 展示
    var scene_one: Int = 0
    var scene_two: Int = 0
    var scene_three: Int = 0
    var scene_four: Int = 0
    var scene_five: Int = 0
    //场景 5 每天展示的次数
    var scene_five_show_num: Int? = null

    /**
     * @param state 场景 1-5
     * @return 该场景是否展示弹窗
     */
    fun getState(state: Int): Boolean {
        val show = when (state) {
            1 -> scene_one
            2 -> scene_two
            3 -> scene_three
            4 -> scene_four
            5 -> scene_five
            else -> 0
        }
        return show == 1
    }
}
