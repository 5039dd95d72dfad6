package cn.callerio.news.ui.newtask

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class CheckInDataParseTest {

    @Test
    fun signListJsonFillsIsSignAndIsTodayThroughTheirAccessors() {
        val json = """{"is_sign":0,"max_reward":"20","sign":[{"show_reward":"0.3","status":1,"is_today":1},{"show_reward":"0.5","status":0,"is_today":0}]}"""
        val data = Gson().fromJson(json, CheckInData::class.java)

        assertEquals(0, data.is_sign())
        assertEquals(1, data.sign[0].is_today())
        // CheckInDialog: today already signed -> tomorrow's item is marked 2
        if (data.sign[0].status == 1) data.sign[1].set_today(2)
        data.set_sign(1)

        assertEquals(2, data.sign[1].is_today())
        assertEquals(1, data.is_sign())
        assertEquals("20", data.max_reward)
    }
}
