package cn.callerio.news.model

/**
 * 服务端生成的设备 did
 */
class DeviceDid
