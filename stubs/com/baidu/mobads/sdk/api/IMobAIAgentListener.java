// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk): events of the AI-agent page.
package com.baidu.mobads.sdk.api;

public interface IMobAIAgentListener {
    void onAdClick();

    void onAdExposed();

    void onAgentPageOpen();

    void onAgentPageClose();
}
