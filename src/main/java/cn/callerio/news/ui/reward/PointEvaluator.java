/*
 * Linearly interpolates a float-window position between two positions for an animator, always
 * keeping the start position's left alignment.
 */
package cn.callerio.news.ui.reward;

import android.animation.TypeEvaluator;

import cn.callerio.news.window.impl.FloatWindowContainer;

public class PointEvaluator implements TypeEvaluator<FloatWindowContainer.Position> {

    @Override
    public FloatWindowContainer.Position evaluate(float t, FloatWindowContainer.Position startValue, FloatWindowContainer.Position endValue) {
        // The int cast truncates toward zero, e.g. start x 0, end x 100, t 0.255 gives 25.5,
        // stored as 25.
        int lft = (int) (startValue.x + t * (endValue.x - startValue.x));
        int top = (int) (startValue.y + t * (endValue.y - startValue.y));
        FloatWindowContainer.Position position = new FloatWindowContainer.Position(lft,top, startValue.getAlignLeft());
        return position;
    }
}
