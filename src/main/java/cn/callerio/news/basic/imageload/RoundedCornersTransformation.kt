package cn.callerio.news.basic.imageload

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * 只圆某一侧的圆角（glide-transformations 的同名变换）
 * [radius] 圆角半径 px，[margin] 四周留白 px（只支持 0），[cornerType] 圆角所在的一侧
 */
class RoundedCornersTransformation(
    private val radius: Int,
    private val margin: Int,
    private val cornerType: CornerType
) : BitmapTransformation() {

    enum class CornerType {
        LEFT, TOP, RIGHT
    }

    init {
        require(margin == 0) { "margin is not supported: $margin" }
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val r = radius.toFloat()
        return when (cornerType) {
            CornerType.LEFT -> TransformationUtils.roundedCorners(pool, toTransform, r, 0f, 0f, r)
            CornerType.TOP -> TransformationUtils.roundedCorners(pool, toTransform, r, r, 0f, 0f)
            CornerType.RIGHT -> TransformationUtils.roundedCorners(pool, toTransform, 0f, r, r, 0f)
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius$margin$cornerType".toByteArray(CHARSET))
    }

    override fun equals(other: Any?) = other is RoundedCornersTransformation
            && other.radius == radius && other.margin == margin && other.cornerType == cornerType

    override fun hashCode() = ID.hashCode() + radius * 10000 + margin * 100 + cornerType.ordinal * 10

    override fun toString() = "RoundedTransformation(radius=$radius, margin=$margin, cornerType=${cornerType.name})"

    private companion object {
        const val ID = "cn.callerio.news.basic.imageload.RoundedCornersTransformation.1"
    }
}
