/*
 * Holds the download and listing details of the payment app: name, icon, apk, package name,
 * agreement and permission pages, developer, and version. Every field has a default, so an empty
 * call gives a complete instance.
 */
package cn.callerio.news.ui.redwithdraw.manager

data class AlipayDownloadData(
    var app_name: String = "支付宝",
    var icon: String = "http://res.cdn.example/bs/2022062118063559033.png",
    var apk: String = "http://res.cdn.example/bs/2022062118065242842.apk",
    var package_name: String = "com.eg.android.AlipayGphone",
    var hide_agree_url: String = "https://render.alipay.com/p/yuyan/180020010001196791/preview.html?agreementId=AG00000132",
    var app_power_url: String = "https://render.alipay.com/p/c/18iyey91ftk0",
    var developer: String = "支付宝（杭州）信息技术有限公司",
    var version: String = "10.2.64.5000"
)
