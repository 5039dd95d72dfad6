/*
 * Sizes an ImageView inside a ConstraintLayout to the aspect ratio of the drawable Glide delivers,
 * then shows that drawable. setResource derives a width and a height from the view's measurements
 * and the drawable's minimum or intrinsic size. It reduces the pair with gcd and writes the result
 * as the view's constraint dimension ratio.
 */
package cn.callerio.news.third.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.callerio.news.basic.utils.logger.YouthLogger

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.request.target.ImageViewTarget

class ActionImageTarget(target: ImageView) : ImageViewTarget<Drawable>(target) {

    override fun setResource(resource: Drawable?) {
        if (resource != null) {
            var imageWidth = if (view.measuredWidth > 0) view.measuredWidth else SizeUtils.getMeasuredWidth(view)
            var imageHeight: Int
            // The drawable's minimum width is scaled to the view's measured width. For example, a
            // 1080 px view and a minimumWidth of 540 give 2, so a minimumHeight of 300 becomes
            // 600. An unmeasured view gives a scale of 0 and so a height of 0, which the fallback
            // below catches.
            val scale = if (resource.minimumWidth > 0) (view.measuredWidth * 1f / resource.minimumWidth.toFloat()) else 1f
            imageHeight = ((if (resource.minimumHeight > 0) resource.minimumHeight else view.measuredHeight) * scale).toInt()
            // If either side is zero, the drawable's intrinsic size is used instead. That size can
            // be -1, so the ratio is only written when both sides are positive.
            if (imageWidth == 0 || imageHeight == 0) {
                imageWidth = resource.intrinsicWidth
                imageHeight = resource.intrinsicHeight
            }
            if (imageWidth > 0 && imageHeight > 0) {
                val gcd = gcd(imageWidth, imageHeight)
                val layoutParams = view.layoutParams
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    // The "h," prefix makes height follow width. For example, 1080x720 with a gcd
                    // of 360 gives "h,3:2". Assigning layoutParams back requests a new layout.
                    layoutParams.dimensionRatio = "h,%s:%s".format(imageWidth / gcd, imageHeight / gcd)
                    view.layoutParams = layoutParams
                }
            }
            YouthLogger.i("ActionImageTarget", "width: $imageWidth; height: $imageHeight; scale: $scale")
            view.setImageDrawable(resource)
        }
    }

    /**
     * Euclid's algorithm: the remainder replaces the second value until it reaches zero. It is
     * only called with two positive values.
     */
    private fun gcd(a: Int, b: Int): Int {
        var first = a
        var second = b
        while (second != 0) {
            val temp = first
            first = second
            second = temp % second
        }
        return first
    }

}
