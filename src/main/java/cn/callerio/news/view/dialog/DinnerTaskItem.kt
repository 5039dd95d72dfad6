/*
 * Data record for one task entry in which only status can change. Every field has a default except
 * media_with_scene_config.
 */
package cn.callerio.news.view.dialog

import cn.callerio.news.model.mob.bean.MediaSceneConfig

data class DinnerTaskItem(
    val end: Int = 0,
    val score: String = "",
    val start: Int = 0,
    val current: Int? = 0,
    var status: Int = 0,
    val title: String = "",
    val type: String = "",
    val media_with_scene_config: MediaSceneConfig,
)
