package cn.callerio.news.model;

/**
 * 审核配置
 */
public class AuditConfig {

    /** 审核版本：1 是 */
    private int android_verify_version;
    /** 不包含短剧的版本：1 是 */
    private int is_not_contain_drama_version;
    /** 广告合规模式：1 是 */
    private int advertising_compliance;

    public int getAndroid_verify_version() {
        return android_verify_version;
    }

    public int is_not_contain_drama_version() {
        return is_not_contain_drama_version;
    }

    public int getAdvertising_compliance() {
        return advertising_compliance;
    }
}
