// Stand-in for the in-house market SDK (com.youth.market): the browse-reward timer view. Its bar fills from 0 to 100
// over the stay time while started, and reports completion once full (the reward itself is the server's business).
package com.youth.market.widget.reward;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class RewardView extends FrameLayout {
    public interface RewardCallback {
        void onClick();

        void onComplete();
    }

    private static final int FULL = 100;
    private final ProgressBar bar;
    private long maxTimeMs = 10_000L;
    private boolean running;
    private RewardCallback rewardCallback;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            setProgress(bar.getProgress() + 1);
            if (isFull()) {
                running = false;
                if (rewardCallback != null) {
                    rewardCallback.onComplete();
                }
            } else {
                postDelayed(this, maxTimeMs / FULL);
            }
        }
    };

    public RewardView(Context context) {
        this(context, null);
    }

    public RewardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(FULL);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> {
            if (rewardCallback != null) {
                rewardCallback.onClick();
            }
        });
    }

    public RewardCallback getRewardCallback() {
        return rewardCallback;
    }

    public void setRewardCallback(RewardCallback rewardCallback) {
        this.rewardCallback = rewardCallback;
    }

    /** Stay time in seconds for the bar to fill. */
    public void setMMaxTime(long seconds) {
        maxTimeMs = Math.max(1L, seconds) * 1000L;
    }

    public void show(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
        if (!show) {
            pause();
        }
    }

    /** Back to where the layout put it. */
    public void initialLocation() {
        setTranslationX(0f);
        setTranslationY(0f);
    }

    public void setProgress(int progress) {
        bar.setProgress(Math.max(0, Math.min(FULL, progress)));
    }

    public boolean isFull() {
        return bar.getProgress() >= FULL;
    }

    public void start() {
        if (running || isFull()) {
            return;
        }
        running = true;
        postDelayed(tick, maxTimeMs / FULL);
    }

    public void pause() {
        running = false;
        removeCallbacks(tick);
    }

    /** The SDK pauses its coin animation here; this stand-in has none. */
    public void pauseLottieAnim() {
    }

    @Override
    protected void onDetachedFromWindow() {
        pause();
        super.onDetachedFromWindow();
    }
}
