package cn.callerio.news.basic.application;

import android.app.Application;
import android.content.Context;

/**
 * basic 模块的应用基类：保存当前应用，供模块内外的工具类取 Context
 */
public class BaseApplication extends Application {

    /** 当前应用，应用创建(attachBaseContext)后可用 */
    public static BaseApplication application;

    /** 同 {@link #application}；应用创建前为空，供可能早于应用创建就加载的类判空使用 */
    public static BaseApplication innerApplication;

    public static BaseApplication getApplication() {
        return application;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        application = this;
        innerApplication = this;
    }
}
