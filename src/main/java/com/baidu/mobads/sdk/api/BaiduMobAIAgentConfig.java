/*
 * Parameter holder for the AI agent. A Builder collects ids, a query and a key pair through
 * chained setters, and build passes the builder to the constructor. The constructor copies each
 * field, and getters only read them, since there are no setters.
 */
package com.baidu.mobads.sdk.api;

/**
 * AI 助手参数信息
 */
public class BaiduMobAIAgentConfig {

    /**
     * Each setter stores its value and returns this for chaining; unset fields stay null.
     */
    public static class Builder {
        private String appSid;
        private String taId;
        private String tagId;
        private String query;
        private String aid; // 组件id
        private String accessKey;
        private String securityKey;

        /**
         * 设置媒体id
         */
        public Builder setAppSid(String appSid) {
            this.appSid = appSid;
            return this;
        }

        /**
         * 设置TAid
         */
        public Builder setTaId(String taId) {
            this.taId = taId;
            return this;
        }

        /**
         * 设置广告位id
         */
        public Builder setTagId(String tagId) {
            this.tagId = tagId;
            return this;
        }

        /**
         * 设置打开的页面的Query参数
         */
        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        /**
         * 设置组件id
         */
        public Builder setComponentId(String aid) {
            // Stored as aid, read back through getComponentId, and sent by MobAIAgentManager under
            // the "aid" key.
            this.aid = aid;
            return this;
        }

        /**
         * 设置accessKey
         */
        public Builder setAccessKey(String accessKey) {
            this.accessKey = accessKey;
            return this;
        }

        /**
         * 设置securityKey
         */
        public Builder setSecurityKey(String securityKey) {
            this.securityKey = securityKey;
            return this;
        }

        /**
         * Each call makes a new config from the builder's current values, so later setter calls do
         * not change configs already built.
         */
        public BaiduMobAIAgentConfig build() {
            return new BaiduMobAIAgentConfig(this);
        }
    }

    private String appSid;
    private String taId;
    private String tagId;
    private String query;
    private String aid;

    private String accessKey;
    private String securityKey;

    public BaiduMobAIAgentConfig(Builder builder) {
        // A null builder leaves every field null instead of throwing.
        if (builder == null) {
            return;
        }
        appSid = builder.appSid;
        taId = builder.taId;
        tagId = builder.tagId;
        query = builder.query;
        aid = builder.aid;
        securityKey = builder.securityKey;
        accessKey = builder.accessKey;
    }

    public String getAccessKey() {
        return accessKey;
    }

    /**
     * Unlike the ids and keys, tagId and query are never checked by MobAIAgentManager and may be
     * empty.
     */
    public String getTagId() {
        return tagId;
    }

    public String getSecurityKey() {
        return securityKey;
    }

    public String getAppSid() {
        return appSid;
    }

    public String getTaId() {
        return taId;
    }

    public String getComponentId() {
        return aid;
    }

    public String getQuery() {
        return query;
    }
}
