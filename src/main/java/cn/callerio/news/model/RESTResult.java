package cn.callerio.news.model;

/**
 * 消息已读/清空等不带数据的接口返回
 */
public class RESTResult<T> extends BaseResponseModel<T> {
}
