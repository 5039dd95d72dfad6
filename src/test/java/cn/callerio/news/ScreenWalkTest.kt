package cn.callerio.news

import cn.callerio.news.testing.ServiceHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The walk from the start on a phone of 360 x 740 dp, by taps at each control's centre (StartScreen with -Dtouch=true):
 * it fails where a control it taps is 0 px, off the screen or covered by another view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp", shadows = [ServiceHost::class, StartScreen.Shade::class])
class ScreenWalkTest {
    @Test
    fun eachControlOnTheWayFromTheStartTakesATap() {
        System.setProperty("touch", "true")
        System.setProperty("login", "true")
        System.setProperty("steps", "click:tv_sure;wait:3;back;click:继续看文章领20元;back;click:btn_close;click:任务;click:立即领取;click:开心收下;" +
            "click:视频;click:猜歌;click:活动;click:我的;click:提现;back;click:ivUserCenterHeaderSetting;back;" +
            "click:首页;click:推荐新闻第1篇;click:分享给好友;click:取消;click:写评论...;click:取消;click:字体;click:完成;back")
        StartScreen().run()
    }
}
