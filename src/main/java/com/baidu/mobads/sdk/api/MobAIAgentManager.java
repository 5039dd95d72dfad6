/*
 * Checks an AI agent config once at construction, keeping its values in a parameter map, and later
 * launches agent pages from that map. The constructor reports success or a missing value to the
 * init listener and sets isInit only when it runs to the end. Both start methods return silently
 * unless isInit is set. Each start makes a new bi object, hands it the current listener and the
 * map tagged with the page type, then calls a().
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.sdk.internal.bi;

import java.util.HashMap;

/**
 * AI 助手管理类
 */
public class MobAIAgentManager {
    /**
     * Built by the constructor and kept for the manager's life; the start methods add an agentType
     * entry to it.
     */
    private HashMap<String, String> params;
    private bi agentProd;
    private IMobAIAgentListener aIAgentListener;
    private boolean isInit = false;

    /**
     * {@link MobAIAgentManager} 构造函数
     *
     * @param initListener 初始化监听器
     * @param config       AI 助手参数信息类，详细点击进入 {@link BaiduMobAIAgentConfig}
     */
    public MobAIAgentManager(IMobAIAgentInitListener initListener, BaiduMobAIAgentConfig config){
        // 应用id
        String appSid = config.getAppSid();
        // Checks run in this order. With a listener set, the first empty value is reported and the
        // constructor returns, leaving isInit false.
        if (TextUtils.isEmpty(appSid) && initListener != null) {
            initListener.onFailed("appSid为空");
            return;
        }
        String taid = config.getTaId();
        if (TextUtils.isEmpty(taid) && initListener != null) {
            initListener.onFailed("taId为空");
            return;
        }
        String componentId = config.getComponentId();
        if (TextUtils.isEmpty(componentId) && initListener != null) {
            initListener.onFailed("组件ID为空");
            return;
        }
        String securityKey = config.getSecurityKey();
        if (TextUtils.isEmpty(securityKey) && initListener != null) {
            initListener.onFailed("securityKey为空");
            return;
        }
        String accessKey = config.getAccessKey();
        if (TextUtils.isEmpty(accessKey) && initListener != null) {
            initListener.onFailed("accessKey为空");
            return;
        }
        String query = config.getQuery();
        String tagID = config.getTagId();

        // common params
        params = new HashMap<>();
        // Required ids and keys go in under short keys; tagId and query are added even when null.
        params.put("appsid", appSid);
        params.put("taid", taid);
        params.put("tagid", tagID);
        params.put("query", query);
        params.put("aid", componentId);
        params.put("a", accessKey);
        params.put("s", securityKey);

        if (initListener != null) {
            initListener.onSuccess();
        }
        isInit = true;
    }

    public interface IMobAIAgentInitListener {
        void onSuccess();

        void onFailed(String msg);
    }

    /**
     * 设置 AI 助手监听器。
     *
     * @param listener {@link IMobAIAgentListener}
     */
    public void setAIAgentListener(IMobAIAgentListener listener) {
        // The listener is passed at start time, so setting it later does not reach a page already
        // started.
        aIAgentListener = listener;
    }

    /**
     * 启动Agent对话AI助手页面
     *
     * @param context Context
     */
    public void startAIAgentActivity(Context context) {
        if (!isInit) {
            return;
        }
        agentProd = new bi(context);
        agentProd.a(aIAgentListener);
        // Replaces the agentType left by an earlier start, so the map carries the type of the
        // latest call.
        params.put("agentType", "agent");
        agentProd.h(params.get("appsid"));
        agentProd.a(params);
        agentProd.a();
    }

    /**
     * 启动Agent列表 AI助手页面
     *
     * @param context Context
     */
    public void startAIAgentListActivity(Context context) {
        if (!isInit) {
            return;
        }
        agentProd = new bi(context);
        agentProd.a(aIAgentListener);
        params.put("agentType", "agentlist");
        agentProd.h(params.get("appsid"));
        agentProd.a(params);
        agentProd.a();
    }
}
