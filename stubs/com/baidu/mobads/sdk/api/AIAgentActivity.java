// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk): the AI-agent page. A blank page with a close button, the
// query and one ad line: it reports page open and ad exposure when shown, ad click when the ad line is tapped, and page close when
// it is closed.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AIAgentActivity extends Activity {
    /** the listener of the page being opened (set by the launcher, an Intent cannot carry it) */
    public static IMobAIAgentListener listener;
    private IMobAIAgentListener pageListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageListener = listener;
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView query = new TextView(this);
        query.setText(getIntent().getStringExtra("query"));
        TextView ad = new TextView(this);
        ad.setText("广告");
        ad.setOnClickListener(v -> {
            if (pageListener != null) {
                pageListener.onAdClick();
            }
        });
        TextView close = new TextView(this);
        close.setText("关闭");
        close.setOnClickListener(v -> finish());
        page.addView(close);
        page.addView(query);
        page.addView(ad);
        setContentView(page);
        if (pageListener != null) {
            pageListener.onAgentPageOpen();
            pageListener.onAdExposed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pageListener != null && isFinishing()) {
            pageListener.onAgentPageClose();
        }
    }
}
