// Stand-in for ByteDance's ad-conversion SDK (com.bytedance.ads:AppConvert): supplies the OAID the app read itself.
package com.bytedance.ads.convert.depend;

public interface CustomOaidCallback {
    String get();
}
