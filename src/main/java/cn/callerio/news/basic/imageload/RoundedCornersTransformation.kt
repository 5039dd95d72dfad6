package cn.callerio.news.basic.imageload

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * 只圆某一侧的圆角（glide-transformations 的同名变换）
 * [radius] 圆角半径 px，[margin] 四周留白 px，[cornerType] 圆角所在的一侧
 */
class RoundedCornersTransformation(
    private val radius: Int,
    private val margin: Int,
    private val cornerType: CornerType
) : BitmapTransformation() {

    enum class CornerType {
        LEFT, TOP, RIGHT
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val canvas = Canvas(bitmap)
        val right = (width - margin).toFloat()
        val bottom = (height - margin).toFloat()
        val m = margin.toFloat()
        val r = radius.toFloat()
        val d = radius * 2f
        //圆角的一侧画圆角矩形，其余部分补直角矩形
        when (cornerType) {
            CornerType.LEFT -> {
                canvas.drawRoundRect(RectF(m, m, m + d, bottom), r, r, paint)
                canvas.drawRect(RectF(m + r, m, right, bottom), paint)
            }
            CornerType.TOP -> {
                canvas.drawRoundRect(RectF(m, m, right, m + d), r, r, paint)
                canvas.drawRect(RectF(m, m + r, right, bottom), paint)
            }
            CornerType.RIGHT -> {
                canvas.drawRoundRect(RectF(right - d, m, right, bottom), r, r, paint)
                canvas.drawRect(RectF(m, m, right - r, bottom), paint)
            }
        }
        return bitmap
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
