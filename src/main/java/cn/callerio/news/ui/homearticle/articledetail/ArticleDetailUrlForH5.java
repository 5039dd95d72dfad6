package cn.callerio.news.ui.homearticle.articledetail;

import org.json.JSONObject;

import java.util.Map;

import cn.callerio.news.network.ZQNetUtils;

/** 文章详情本地模板向客户端取的页面参数(JS 调 pageQuery)：请求接口要带的公共参数 */
public class ArticleDetailUrlForH5 {

    /** 公共参数的 json 串 */
    public static String getInsJsonStr() {
        Map<String, String> params = ZQNetUtils.getExtraParams();
        return params == null ? "{}" : new JSONObject(params).toString();
    }
}
