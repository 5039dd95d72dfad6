package cn.callerio.news.ui.shortvideo2

import androidx.fragment.app.Fragment

/**
 * 短视频页；弹窗按类名 tag 查找它判断是否在前台
 */
class ShortVideoFragment : Fragment() {

    companion object {
        /**
         * 最近一次点击金蛋领奖的时间
         */
        var lastClickTime: Long = -1
    }
}
