package cn.callerio.news.model

/**
 * 城市
 */
class CityModel
