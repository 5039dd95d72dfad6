package cn.callerio.news.model.home

/**
 * 搜索热词（searchSuggest 接口返回）
 */
class HotSearchResponse
