package cn.callerio.news.model.event

import android.graphics.Bitmap

/**
 * 小视频页展示悬浮提示（带弹窗内容的截图）
 */
class ShowShortVideoFloatTipsEvent(val viewCopy: Bitmap?)
