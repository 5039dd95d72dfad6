/*
 * Opens the in-app web page /user/bindalipay, titled with the bind_alipay string, then returns a
 * new AlipayAuth instance.
 */
package cn.callerio.news.third.pay;

import android.content.Context;

import cn.callerio.news.R;
import cn.callerio.news.listener.CallBackParamListener;
import cn.callerio.news.service.nav.NavHelper;

public class AlipayAuth {

    public static AlipayAuth newInstance(Context mContext, CallBackParamListener listener) {
        AlipayAuth alipayAuth = new AlipayAuth();
        NavHelper.toWeb(mContext, mContext.getString(R.string.bind_alipay), "/user/bindalipay");
        return alipayAuth;
    }
}
