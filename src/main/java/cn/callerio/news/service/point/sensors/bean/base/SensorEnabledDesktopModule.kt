package cn.callerio.news.service.point.sensors.bean.base

/**
 * 桌面小组件已启用（添加到桌面）
 */
class SensorEnabledDesktopModule : SensorBaseParam("enabledDesktopModule", "桌面小组件启用")
