/*
 * Holds a payment request's fields as Gson parses them. Each camel-case key also accepts its
 * all-lowercase form, and any field missing from the JSON stays an empty string.
 */
package cn.callerio.news.basic.pay

import com.google.gson.annotations.SerializedName

data class WechatPayModel(
        @SerializedName(value = "appId", alternate = ["appid"])
        val appId: String = "",
        @SerializedName(value = "prepayId", alternate = ["prepayid"])
        val prepayId: String = "",
        @SerializedName(value = "partnerId", alternate = ["partnerid"])
        val partnerId: String = "",
        @SerializedName(value = "nonceStr", alternate = ["noncestr"])
        val nonceStr: String = "",
        @SerializedName(value = "timeStamp", alternate = ["timestamp"])
        val timeStamp: String = "",
        val sign: String = "",
        val `package`: String = "",
)
