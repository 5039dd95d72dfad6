package cn.callerio.news.model

/**
 * 金蛋
 */
class GoldenEggBean
