package cn.callerio.news.model.mytab

/**
 * 我的页面数据（getMyTabData 接口返回）
 */
class UserCenterDataInfo
