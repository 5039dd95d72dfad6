/*
 * Holds a market user's uid and score from JSON. Both fields have defaults, so a missing key
 * leaves an empty uid or a score of zero.
 */
package cn.callerio.news.ui.market.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MarketUser(
        @SerializedName("uid")
        val uid: String? = "",
        @SerializedName("score")
        val score: Int = 0) : Serializable {

    override fun toString(): String {
        return "MarketUser(uid=$uid, score=$score)"
    }
}
