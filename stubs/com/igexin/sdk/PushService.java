// Stand-in for the Getui push SDK (com.getui:gtsdk): the SDK's push service, which the app subclasses and declares.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
