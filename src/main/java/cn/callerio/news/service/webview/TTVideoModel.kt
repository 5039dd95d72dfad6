/*
 * Holds the JSON that JSTTInterface parses: item details under data, plus the name of the page
 * function to call back.
 */
package cn.callerio.news.service.webview

data class TTVideoModel(
        val data: Data,
        val callbackApi: String?
) {
    data class Data(
            val id: String? = null,
            val title: String? = null,
            val url: String? = null,
            val type: String? = null,
            val `abstract`: String? = null,
            val shareUrl: String? = null,
            val rangeListId: List<String>? = null
    )
}
