// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk, internal class "bi", obfuscated in the SDK): the AI-agent
// page launcher. No Baidu SDK here: launching opens the stand-in's blank agent page (AIAgentActivity), which reports
// page open, ad exposure, ad click and page close to the listener.
package com.baidu.mobads.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.baidu.mobads.sdk.api.AIAgentActivity;
import com.baidu.mobads.sdk.api.IMobAIAgentListener;

import java.util.HashMap;

public class bi {
    private final Context context;
    private IMobAIAgentListener listener;
    private HashMap<String, String> params = new HashMap<>();

    public bi(Context context) {
        this.context = context;
    }

    /** Sets the listener of the page's events. */
    public void a(IMobAIAgentListener listener) {
        this.listener = listener;
    }

    /** Sets the app sid. */
    public void h(String appSid) {
    }

    /** Sets the request parameters. */
    public void a(HashMap<String, String> params) {
        this.params = params;
    }

    /** Opens the page. */
    public void a() {
        AIAgentActivity.listener = listener;
        Intent intent = new Intent(context, AIAgentActivity.class).putExtra("query", params.get("query"));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
