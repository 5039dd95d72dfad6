/*
 * Glide bitmap transformation that center-crops to the requested size and then rounds the corners.
 * The corners use either one shared radius or four separate radii.
 */
package cn.callerio.news.ui.usercenter.view

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

class RoundedCornerCenterCrop @JvmOverloads constructor(val radius: Int = 0) :
    BitmapTransformation() {
    /**
     * Must be set to true for the radii from setExceptCorner to apply, because setExceptCorner
     * does not set it.
     */
    var mIsSingleSetCorner = false
    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomLeftRadius = 0f
    private var bottomRightRadius = 0f


    /**
     * Stores the four radii as floats. Any corner left at its default of 0 stays square.
     */
    fun setExceptCorner(
        leftTopRadius: Int = 0, rightTopRadius: Int = 0,
        leftBottomRadius: Int = 0, rightBottomRadius: Int = 0
    ) {
        topLeftRadius = leftTopRadius.toFloat()
        topRightRadius = rightTopRadius.toFloat()
        bottomLeftRadius = leftBottomRadius.toFloat()
        bottomRightRadius = rightBottomRadius.toFloat()
    }


    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Cropping runs first, so the radii apply to the final output size. With radius 8, every
        // corner of the cropped bitmap is rounded by 8 px.
        val toTransform2 = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        return if (mIsSingleSetCorner) {
            // The library takes the radii in clockwise order, so bottom-right is passed before
            // bottom-left.
            TransformationUtils.roundedCorners(
                pool, toTransform2,
                topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius
            )
        } else TransformationUtils.roundedCorners(pool, toTransform2, radius)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    }
}
