/*
 * Draws a tick dial centred in the view, lighting ticks in proportion to a step count and
 * labelling the start, middle and end values. onLayout stores the view size, and onDraw uses it to
 * move the origin to the centre before drawDial rotates the canvas once per tick. setCurrentStep
 * converts a step and total into a count of lit ticks and redraws. refreshView drives
 * setCurrentStep from a ValueAnimator, so the dial sweeps up and then settles.
 */
package cn.callerio.news.ui.step.view;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.callerio.news.R;

import java.math.BigDecimal;

public class DashBoardView extends View {
    private int tickCount = 60;
    private final float startAngle;
    private float sweepAngle;
    private int lineWidth;
    private int strokeWidthPx;
    private int lineSpaceOut;
    private int lineSpacePx;
    private int lineLength;
    private ValueAnimator valueAnimator;
    private Context context;
    /**
     * Blends the lit-tick colour by tick position through getColors.
     */
    ArgbEvaluator argbEvaluator;
    /**
     * Fallback total used whenever a zero maximum is passed, and restored by reset.
     */
    private int normalValue = 60000;
    private int totalValue = 60000;
    private int currentStep;
    /**
     * Index of the last lit tick, from 0 to tickCount.
     */
    private int litTicks = 0;
    private int screen_width;
    private int screen_height;
    private Paint paint;
    private Paint paint1;
    private float angleStep;

    public DashBoardView(Context context) {
        this(context, null);
    }


    public DashBoardView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }


    public DashBoardView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        lineSpacePx = 30;
        strokeWidthPx = 10;
        startAngle = -145;
        sweepAngle = 250;
        argbEvaluator = new ArgbEvaluator();
        lineWidth = 2;
        lineSpaceOut = 20;
        lineLength = 10;
        this.context = context;
        // Runs after the raw dp values are assigned, because init converts them to pixels in
        // place.
        init();
    }

    private int getColors(float percent) {
        int startColor = Color.parseColor("#32A5FD");
        int endColor = Color.parseColor("#32A5FD");
        return (int) argbEvaluator.evaluate(percent, startColor, endColor);
    }

    private void drawDial(Canvas canvas) {
        int position;
        int granule;
        canvas.save();
        canvas.rotate(235.0F, 0, 0);
        // Distance above the centre where each tick starts: half the width, moved inward by the
        // spacing and the stroke width. Ticks run from here a further lineLength dp toward the
        // centre.
        position = -screen_width / 2 + lineSpacePx + strokeWidthPx;
        // Integer division: 60000 / 60 gives 1000, so the labels at i = 30 and 60 read 30000 and
        // 60000.
        granule = totalValue / tickCount;
        for (int i = 0; i <= tickCount; i++) {

            canvas.save();
            canvas.rotate(angleStep * i, 0, 0);
            // Ticks are lit only while a positive step is set, up to and including index litTicks.
            if (currentStep > 0 && i <= litTicks) {
                float percent = i * 1f / tickCount;
                int color = getColors(percent);
                paint.setColor(color);
            } else {
                paint.setColor(ContextCompat.getColor(context, R.color.color_dfecfd));
            }
            // With 60 ticks, only i = 0, 30 and 60 get labels. The 4..56 range means i = 0 and 60
            // show a label but no tick line.
            if (i % 30 == 0) {
                if (i >= 4 && i <= 56) {
                    canvas.drawLine(0, position,
                            0, position + dp2px(context, lineLength),
                            paint);
                }
                canvas.save();
                // Rotates the label about a point 40dp inward by angleStep * (30 - i). At i = 30
                // this adds no rotation.
                canvas.rotate(angleStep * (30 - i), 0, position + dp2px(context, 40));
                float txtX = position + dp2px(context, 28);
                if (i == 0) {
                    txtX = position + dp2px(context, 55);
                } else if (i == tickCount) {
                    txtX = position + dp2px(context, 55);
                }
                if (i == 0) {
                    // The first label is the literal "1", shifted 30dp left. The end label is
                    // shifted 22dp right, and both sit 11dp lower.
                    canvas.drawText("1", 0 - dp2px(context, 30), txtX + dp2px(context, 11), paint1);
                } else if (i == tickCount) {
                    canvas.drawText(granule * i + "", 0 + dp2px(context, 22), txtX + dp2px(context, 11), paint1);
                } else {
                    canvas.drawText(granule * i + "", 0, txtX, paint1);
                }
                canvas.restore();
            } else {
                if (i >= 4 && i <= 56) {
                    canvas.drawLine(0, position,
                            0, position + dp2px(context, lineLength),
                            paint);
                }
            }
            canvas.restore();
        }
        canvas.restore();
    }

    private void init() {

        lineSpacePx = dp2px(context, lineSpaceOut);
        strokeWidthPx = dp2px(context, lineWidth);

        sweepAngle = 250f;

        // Rounds the per-tick angle to two decimals: 250 / 60 gives 4.17, so 60 steps span 250.2
        // degrees.
        angleStep = new BigDecimal(sweepAngle).divide(new BigDecimal(tickCount), 2, BigDecimal.ROUND_HALF_UP).floatValue();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeWidth(strokeWidthPx);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(ContextCompat.getColor(context, R.color.color_dfecfd));

        paint1 = new Paint();
        paint1.setAntiAlias(true);
        paint1.setTextSize(sp2px(context, 12f));
        paint1.setTextAlign(Paint.Align.CENTER);
        paint1.setColor(ContextCompat.getColor(context, R.color.color_A2BEEC));
    }


    public void reset() {
        currentStep = 0;
        totalValue = normalValue;
        litTicks = 0;
        postInvalidate();
    }


    /**
     * Only takes effect on later zero-maximum calls or reset. It does not redraw.
     */
    public void setMaxValue(int value) {
        this.normalValue = value;
    }


    public void setCurrentStep(int step, int maxStep) {
        this.currentStep = step;
        // A zero maximum falls back to normalValue, which also keeps the next division from
        // dividing by zero.
        if (maxStep == 0) {
            maxStep = normalValue;
        }
        this.totalValue = maxStep;
        // Scales the step to a tick index, e.g. 30000 * 60 / 60000 gives 30.
        litTicks = (currentStep * tickCount / totalValue);
        postInvalidate();
    }


    public void refreshView(int step, int maxStep) {
        this.currentStep = step;
        this.totalValue = maxStep == 0 ? normalValue : maxStep;


        // The animator is created once and reused. A running animation is cancelled before new
        // values are set.
        if (valueAnimator == null) {
            valueAnimator = new ValueAnimator();
            valueAnimator.setDuration(2 * 1000);
            valueAnimator.addUpdateListener(animation -> {
                int value = (int) animation.getAnimatedValue();
                // Passes the totalValue field, so each frame uses the maximum from the latest
                // refreshView call.
                setCurrentStep(value, totalValue);
            });
        } else {
            valueAnimator.cancel();
        }
        // Animates from 0 to the total and then back to the current step over two seconds, so the
        // dial fills fully before settling.
        valueAnimator.setIntValues(0, this.totalValue, this.currentStep);
        valueAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Centres the origin using the size recorded in onLayout. Before the first layout both
        // values are 0.
        canvas.translate(screen_width >> 1, screen_height >> 1);
        drawDial(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        screen_width = getWidth();
        screen_height = getHeight();
    }


    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5);
    }


    public static int dp2px(Context context, int dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel, e.g. 10dp at density 2.75 gives 27.5 + 0.5,
        // which truncates to 28.
        return (int) (dpValue * scale + 0.5);
    }

}
