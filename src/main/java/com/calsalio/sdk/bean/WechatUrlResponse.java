/*
 * Holds a URL and a flag for whether to open it through an app scheme jump, filled by Gson from
 * the JSON keys url and isOpenAppSchemeJump.
 */
package com.calsalio.sdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 微信 URL 响应
 */
public class WechatUrlResponse {
    
    @SerializedName("url")
    private String url;
    
    /**
     * SerializedName fixes the JSON key, so Gson fills this field even though the accessors are
     * named openAppSchemeJump.
     */
    @SerializedName("isOpenAppSchemeJump")
    private boolean isOpenAppSchemeJump;
    
    /**
     * No-argument constructor Gson can use; both fields stay null and false until filled.
     */
    public WechatUrlResponse() {
    }
    
    public String getUrl() {
        return url;
    }
    
    public void setUrl(String url) {
        this.url = url;
    }
    
    public boolean isOpenAppSchemeJump() {
        return isOpenAppSchemeJump;
    }
    
    public void setOpenAppSchemeJump(boolean openAppSchemeJump) {
        isOpenAppSchemeJump = openAppSchemeJump;
    }
    
    @Override
    public String toString() {
        // Prints both fields for logging; a null url shows as url='null'.
        return "WechatUrlResponse{" +
                "url='" + url + '\'' +
                ", isOpenAppSchemeJump=" + isOpenAppSchemeJump +
                '}';
    }
}
