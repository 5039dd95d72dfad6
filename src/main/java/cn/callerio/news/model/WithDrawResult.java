package cn.callerio.news.model;

import cn.callerio.news.service.nav.NavInfo;

/**
 * 提现结果
 */
public class WithDrawResult {

    /**
     * 提现成功后的弹窗，按钮按自身跳转
     */
    public static class WithDrawPopup extends NavInfo {
        public String text;
        public String button_text;
        public String banner_url;
    }
}
