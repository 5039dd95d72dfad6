/*
 * Rotates a view about the X, Y or Z axis with an android.graphics.Camera, sweeping from
 * fromDegrees to toDegrees around a pivot point. The constructors store the axis, the angles and
 * the pivot types and values. initialize, which the framework runs before any frame, creates the
 * Camera and resolves the pivot against the view and parent sizes; applyTransformation then builds
 * each frame's matrix from the interpolated angle.
 */
package cn.callerio.news.ui.homearticle.helper;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class OpenRedPacketAnimation extends Animation {

    /**
     * X轴
     */
    public static final int AXIS_X = 0;
    /**
     * Y轴
     */
    public static final int AXIS_Y = 1;
    /**
     * Z轴
     */
    public static final int AXIS_Z = 2;
    /**
     * 摄像头
     */
    private Camera camera;
    /**
     * 从什么角度开始
     */
    private float fromDegrees;
    /**
     * 旋转到什么角度
     */
    private float toDegrees;
    /**
     * 中点的X坐标
     */
    private float pivotX;
    /**
     * 中点的Y坐标
     */
    private float pivotY;
    /**
     * 绕哪个轴旋转
     */
    private int axis;
    /**
     * Both pivot types default to ABSOLUTE with values 0, so the three-argument constructor
     * rotates about the view's top-left corner.
     */
    private int pivotXType = ABSOLUTE;
    private int pivotYType = ABSOLUTE;
    /**
     * X轴上的值
     */
    private float pivotXValue = 0.0f;
    /**
     * Y轴上的值
     */
    private float pivotYValue = 0.0f;

    public OpenRedPacketAnimation(int axis, float fromDegrees, float toDegrees) {
        this.axis = axis;
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.pivotX = 0.0f;
        this.pivotY = 0.0f;
    }

    /**
     * @param axis        设置绕哪个方向旋转
     * @param fromDegrees 开始的角度
     * @param toDegrees   结束的角度
     * @param pivotX      旋转中心X
     * @param pivotY      旋转中心Y
     */
    public OpenRedPacketAnimation(int axis, float fromDegrees, float toDegrees, float pivotX, float pivotY) {
        this.axis = axis;
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.pivotXType = ABSOLUTE;
        this.pivotYType = ABSOLUTE;
        this.pivotXValue = pivotX;
        this.pivotYValue = pivotY;
        resolvePivot();
    }

    /**
     * @param axis        设置绕哪个方向旋转
     * @param fromDegrees 开始的角度
     * @param toDegrees   结束的角度
     * @param pivotXType  X轴相对于什么
     * @param pivotXValue X坐标
     * @param pivotYType  Y轴相对于什么
     * @param pivotYValue Y坐标
     */
    public OpenRedPacketAnimation(int axis, float fromDegrees, float toDegrees, int pivotXType, float pivotXValue, int pivotYType, float pivotYValue) {
        this.axis = axis;
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.pivotXValue = pivotXValue;
        this.pivotXType = pivotXType;
        this.pivotYValue = pivotYValue;
        this.pivotYType = pivotYType;
        resolvePivot();
    }

    /**
     * Only ABSOLUTE pivots can be resolved here, because relative ones need sizes that arrive in
     * initialize, which recomputes both pivots anyway.
     */
    private void resolvePivot() {
        if (pivotXType == ABSOLUTE) {
            this.pivotX = this.pivotXValue;
        }
        if (pivotYType == ABSOLUTE) {
            this.pivotY = this.pivotYValue;
        }
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear interpolation of the angle: from 0 to 180, an interpolatedTime of 0.5 gives 90
        // degrees.
        float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;

        final Matrix matrix = t.getMatrix();
        // save and restore bracket the rotation so the camera returns to neutral and each frame
        // rotates from zero instead of accumulating.
        camera.save();
        switch (axis) {
            case AXIS_X:
                camera.rotateX(degrees);
                break;
            case AXIS_Y:
                camera.rotateY(degrees);
                break;
            case AXIS_Z:
                camera.rotateZ(degrees);
                break;
            // Any other axis value applies no rotation, and the two pivot translations then cancel
            // out.
            default:
                break;
        }
        camera.getMatrix(matrix);
        camera.restore();
        // Moving the pivot to the origin before the rotation and back after it makes the view turn
        // around the pivot rather than its top-left corner.
        matrix.preTranslate(-pivotX, -pivotY);
        matrix.postTranslate(pivotX, pivotY);

    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // applyTransformation uses this Camera, so no frame can be drawn before initialize runs.
        camera = new Camera();
        pivotX = resolveSize(pivotXType, pivotXValue, width, parentWidth);
        pivotY = resolveSize(pivotYType, pivotYValue, height, parentHeight);
    }
}
