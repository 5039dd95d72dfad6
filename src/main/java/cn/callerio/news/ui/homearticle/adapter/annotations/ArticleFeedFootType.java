package cn.callerio.news.ui.homearticle.adapter.annotations;

/**
 * Footer states for the article feed. Each constant needs its own distinct value.
 */
public @interface ArticleFeedFootType {

    int NORMAL = 0; //正常类型
    int LOADING = 1; //加载中
    int NO_MORE = 2; //没有更多内容了
    int NO_NET = 3; //没有网络
    int REQUEST_ERROR = 4; //请求出错

}
