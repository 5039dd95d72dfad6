// Stand-in for the Getui push SDK (com.getui:gtsdk): no push server here; initialize registers the device locally (a
// made-up client id for this install), alias/tag/feedback calls send nothing and answer false; the on/off switch is
// kept. Messages reach the app's GTIntentService as the SDK's do: see GTIntentService.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private volatile boolean pushOn = true;
    private volatile String clientId;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        if (clientId == null) {
            clientId = java.util.UUID.randomUUID().toString().replace("-", "");
        }
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
    }

    public void turnOnPush(Context context) {
        pushOn = true;
    }

    public void turnOffPush(Context context) {
        pushOn = false;
    }

    public boolean isPushTurnedOn(Context context) {
        return pushOn;
    }

    /** The id the push server gave this device; null while not registered. */
    public String getClientid(Context context) {
        return clientId;
    }

    public boolean bindAlias(Context context, String alias, String sequence) {
        return false;
    }

    public int setTag(Context context, Tag[] tags, String sequence) {
        return -1;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
