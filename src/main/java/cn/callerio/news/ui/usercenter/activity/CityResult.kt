/*
 * Province names and nested city-name lists, both empty by default.
 */
package cn.callerio.news.ui.usercenter.activity

data class CityResult(
    val provinces: List<String> = mutableListOf(),
    val citys: List<List<String>> = mutableListOf()
)
