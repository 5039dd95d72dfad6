package cn.callerio.news.service.point

import cn.callerio.news.service.point.sensors.HeartEventHelper
import cn.callerio.news.testing.AppTestKit
import cn.callerio.news.utils.UserUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.app.SystemRoutes

/** The heartbeat's MODULE_DURATION report reaches the server's BI event log with the user's uid */
@RunWith(RobolectricTestRunner::class)
class HeartEventHelperTest {

    @Test
    fun heartbeatDurationIsLoggedByTheServer() {
        val server = AppTestKit.startServer()
        try {
            AppTestKit.register()
            HeartEventHelper.init()
            AppTestKit.idle(2500)
            HeartEventHelper.reportHeartbeatWhenExitEvent()

            AppTestKit.waitFor { SystemRoutes.biEvents(server).any { it.event == "MODULE_DURATION" } }
            val event = SystemRoutes.biEvents(server).first { it.event == "MODULE_DURATION" }
            assertEquals(UserUtil.getUser().userId, event.uid)
            assertTrue(event.extra, event.extra.contains("\"duration\""))
        } finally {
            server.stop()
        }
    }
}
