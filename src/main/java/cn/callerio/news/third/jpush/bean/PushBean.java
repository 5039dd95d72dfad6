package cn.callerio.news.third.jpush.bean;

import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * 推送（站内推送、厂商通道、微信消息、scheme）携带的数据
 */
public class PushBean implements java.io.Serializable {

    private static final Gson GSON = new Gson();

    /**
     * 跳转类型（文章、消息、网页...）
     */
    public int action = -1;
    /**
     * 跳转内容：文章 json、消息类型、网址
     */
    public String content;
    public String scheme;
    public String scene_id;
    /**
     * 神策埋点来源
     */
    public String sensor;
    /**
     * 推送平台的消息 id
     */
    public String msgId;
    /**
     * 服务端的消息 id
     */
    public String msg_id;
    public String push_msg_type;
    public String push_title;
    public String push_content;
    /**
     * 自定义消息类型 {@link PushCustomMsgType}
     */
    public int custom_msg_type = -1;
    public int is_ring = -1;
    public int is_vibrate = -1;
    public int show_type = -1;
    /**
     * 1 需要登录
     */
    public int login_require = -1;
    public long out_time = -1;
    public String invite_code;
    /**
     * 推送来源 inner_push / outer_push
     */
    public String push_from;
    /**
     * 打开网页时展示的提示弹窗
     */
    public transient Parcelable dialogTips;

    /**
     * @return 不需要登录也可以打开
     */
    public boolean isNotLoginRequire() {
        return login_require != 1;
    }

    /**
     * 解析推送数据
     *
     * @param data json
     * @param from 推送来源 inner_push / outer_push
     * @return 解析失败返回 null
     */
    public static PushBean getData(String data, String from) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            PushBean bean = GSON.fromJson(data, PushBean.class);
            if (bean != null) {
                bean.push_from = from;
            }
            return bean;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 用推送数据补全当前没有的字段（scheme 拉起时只有 action 和 content）
     *
     * @param data json
     * @param from 推送来源
     */
    public void addData(String data, String from) {
        push_from = from;
        PushBean other = getData(data, from);
        if (other == null) {
            return;
        }
        if (TextUtils.isEmpty(scene_id)) {
            scene_id = other.scene_id;
        }
        if (TextUtils.isEmpty(sensor)) {
            sensor = other.sensor;
        }
        if (TextUtils.isEmpty(msg_id)) {
            msg_id = other.msg_id;
        }
        if (TextUtils.isEmpty(push_msg_type)) {
            push_msg_type = other.push_msg_type;
        }
        if (TextUtils.isEmpty(push_title)) {
            push_title = other.push_title;
        }
        if (TextUtils.isEmpty(push_content)) {
            push_content = other.push_content;
        }
        if (login_require == -1) {
            login_require = other.login_require;
        }
    }
}
