// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk, internal class "bi", obfuscated in the SDK): the AI-agent
// page launcher. No Baidu SDK here, so launching opens nothing and no event is reported.
package com.baidu.mobads.sdk.internal;

import android.content.Context;

import com.baidu.mobads.sdk.api.IMobAIAgentListener;

import java.util.HashMap;

public class bi {
    public bi(Context context) {
    }

    /** Sets the listener of the page's events. */
    public void a(IMobAIAgentListener listener) {
    }

    /** Sets the app sid. */
    public void h(String appSid) {
    }

    /** Sets the request parameters. */
    public void a(HashMap<String, String> params) {
    }

    /** Opens the page. */
    public void a() {
    }
}
