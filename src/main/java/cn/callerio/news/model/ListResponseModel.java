package cn.callerio.news.model;

/**
 * 列表接口的统一返回（收藏、消息、上报等）
 */
public class ListResponseModel<T> extends BaseResponseModel<T> {
}
