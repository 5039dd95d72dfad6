package cn.callerio.news.model

/**
 * 搜索到的用户
 */
class SearchUser
