package cn.callerio.news.testing;

import android.os.Build;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * RxJava 1 asks the system class loader for android.os.Build$VERSION. Under Robolectric that finds the uninstrumented
 * android-all on the test class path, whose static init fails natively; answer from the sandbox's Build instead.
 * Registered in robolectric.properties (shadows, instrumentedPackages).
 */
@Implements(className = "rx.internal.util.PlatformDependent", isInAndroidSdk = false)
public class ShadowRxPlatformDependent {

    @Implementation
    protected static int resolveAndroidApiVersion() {
        return Build.VERSION.SDK_INT;
    }
}
