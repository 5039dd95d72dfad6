package cn.callerio.news.model.mob.dialog

import android.content.Context
import cn.callerio.news.basic.base.BaseDialog

/**
 * 展示广告素材的弹窗的基类，与 [BaseDialog] 一样经弹窗队列显示
 */
open class BaseMobMediaDialog(context: Context) : BaseDialog(context)
