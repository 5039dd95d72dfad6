package cn.callerio.news.service.nav

import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.utils.JsonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jumps as the server sends them (jump_type as number or text) and as callers build them. */
class NavInfoTest {

    @Test
    fun serverTasksParseIntoWebAndNativeJumps() {
        val json = """[{"title":"火爆转发","url":"https://web.example/h5/makeMoney","jump_type":1},
            {"title":"阅读文章","action":"read_article","url":"","jump_type":"0","is_login":"1","reward_action":"watch_article_reward"}]"""
        val tasks = JsonUtils.fromJsonList(json, TaskCenterItemInfo::class.java)

        assertTrue(tasks[0].isWap)
        assertEquals("https://web.example/h5/makeMoney", tasks[0].url)
        assertFalse(tasks[1].isWap)
        assertTrue(tasks[1].needLogin())
        assertEquals("read_article", tasks[1].action)
        assertEquals("watch_article_reward", tasks[1].reward_action)
    }

    @Test
    fun builtJumpsCarryLoginAndTarget() {
        val task = NavInfo.getInfo(null, "read_article", "", "阅读文章", "1", "{}", "0/20", null)
        assertFalse(task.isWap)
        assertTrue(task.needLogin())
        assertTrue(NavInfo.getWapInfo("http://127.0.0.1/income", "", "").isWap)
        assertFalse(NavInfo.getNativeInfo("to_home_page").needLogin())
    }
}
