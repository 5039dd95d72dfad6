/*
 * Central image-loading entry point, reached through the single instance that get() returns. Most
 * ImageView loads go through a chained builder that is usually sized by getOverWidth/getOverHeight
 * and given lowQuality(isAd) before execute runs the request. The other methods call Glide
 * directly for GIFs, custom targets and background downloads. Several of them first skip the load
 * when isActFinishOrTrue reports true for the context. Rounded-corner transformations are cached
 * per radius in SparseArray fields, which every caller of the shared instance uses.
 */
package cn.callerio.news.basic.imageload

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import cn.callerio.news.basic.ext.isActFinishOrTrue
import cn.callerio.news.basic.utils.YouthCatchHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestFutureTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

class ImageLoaderHelper private constructor() {
    /**
     * One CenterCrop is shared and placed before every corner transformation, so corners are cut
     * on the already-cropped bounds.
     */
    private val centerCrop = CenterCrop()
    /**
     * Keyed by radius in pixels, so each radius gets one RoundedCorners object that later calls
     * reuse.
     */
    private val allRoundedCrop = SparseArray<RoundedCorners>()
    private val leftRoundedCrop = SparseArray<RoundedCornersTransformation>()
    private val rightRoundedCrop = SparseArray<RoundedCornersTransformation>()

    companion object {

        // Created eagerly with the companion object, so get() never returns a different instance.
        private val instance = ImageLoaderHelper()

        @Deprecated("展示时会修改边界值,慎用 (eg: youth-4734)")
        @JvmField
        val DEFAULT_PLACE_HOLDER = ColorDrawable(Color.parseColor("#f1f1f1"))

        @JvmStatic
        fun get(): ImageLoaderHelper {
            return instance
        }
    }

    /**
     * The Int placeholder is a resource id, and transitions are disabled. With isAd the override
     * size is scaled down, e.g. a 300x200 layout is requested at 180x120.
     */
    fun load(
        view: ImageView, url: Any?,
        placeImage: Int,
        isAd: Boolean = false
    ) {
        YouthImageBuild.with(view, url)
            .disableTransition()
            .lowQuality(isAd)
            .override(getOverWidth(view, isAd), getOverHeight(view, isAd))
            .placeholder(placeImage)
            .execute()
    }

    /**
     * No override is set, so the SimpleTarget's default original size is used. The drawable is set
     * by hand inside YouthCatchHelper.runCatching, not through Glide's view target.
     */
    fun loadOriginal(view: ImageView, url: Any?) {
        Glide.with(view.context)
            .load(url)
            .placeholder(ColorDrawable(Color.parseColor("#f1f1f1")))
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    YouthCatchHelper.runCatching {
                        view.setImageDrawable(resource)
                    }
                }
            })
    }

    /**
     * An explicit null cannot be an Int, so this always resolves to the Drawable? overload below
     * with no placeholder.
     */
    fun load(view: ImageView, url: Any?, isAd: Boolean) {
        load(view, url, null, isAd)
    }

    @JvmOverloads
    fun load(
        view: ImageView,
        url: Any?,
        placeImage: Drawable? = null,
        isAd: Boolean = false,
        isSync: Boolean = false
    ) {
        YouthImageBuild.with(view, url)
            .override(getOverWidth(view, isAd), getOverHeight(view, isAd))
            .placeholder(placeImage)
            .lowQuality(isAd)
            .execute(isSync)
    }

    /**
     * sampling and radius are passed to BlurTransformation in the order (radius, sampling,
     * context). No override size is set, and the placeholder is cleared.
     */
    fun loadBlurOriginal(
        context: Context?, view: ImageView,
        url: String?, sampling: Int = 4,
        radius: Int = 25
    ) {
        YouthImageBuild.with(view, url)
            .placeholder(null)
            .transform(BlurTransformation(radius, sampling, context))
            .execute()
    }

    /**
     * Returns without loading when the context is reported finished or the url is null. Otherwise
     * it loads at original size and shows errorPlaceImage on failure.
     */
    @Deprecated("使用通用的加载")
    fun load(
        context: Context,
        url: Any?,
        errorPlaceImage: Int,
        target: Target<Drawable>
    ) {
        if (isActFinishOrTrue(context)) return
        if (url == null) return
        Glide.with(context)
            .load(url)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .error(errorPlaceImage)
            .into(target)
    }

    /**
     * Only GIF results are used. Any other drawable type is ignored, and the view stays unchanged.
     */
    fun loadGifWithTime(context: Context, url: Any?, imageView: ImageView, num: Int) {
        Glide.with(context)
            .load(url)
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    if (resource !is GifDrawable) return
                    YouthCatchHelper.runCatching {
                        resource.apply {
                            //设置循环次数
                            resource.setLoopCount(num)
                            imageView.setImageDrawable(resource)
                            //开始播放
                            start()
                        }
                    }
                }
            })

    }

    /**
     * Same guards and sizing as the Target overload above, but Glide binds directly into the view.
     */
    @Deprecated("使用通用的加载")
    fun load(context: Context, url: Any?, errorPlaceImage: Int, view: ImageView) {
        if (isActFinishOrTrue(context)) return
        if (url == null) return
        Glide.with(context)
            .load(url)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .error(errorPlaceImage)
            .into(view)
    }

    /**
     * 启动单独线程下载
     */
    fun download(
        context: Context, url: Any?,
        size: Pair<Int, Int> = Pair(
            Target.SIZE_ORIGINAL,
            Target.SIZE_ORIGINAL
        )
    ): FutureTarget<Drawable> {
        // When the context is reported finished, no request is started. A future that is already
        // cancelled is returned, so get() on it throws CancellationException under the Future
        // contract.
        return if (isActFinishOrTrue(context)) {
            RequestFutureTarget<Drawable>(size.first, size.second)
                .apply { cancel(true) }
        } else {
            Glide.with(context)
                .load(url)
                .submit(size.first, size.second)
        }
    }

    /**
     * No lifecycle check here, unlike download. The caller must call get() off the main thread and
     * clear the target when done.
     */
    fun downloadBitmap(
        context: Context, url: Any?,
        size: Pair<Int, Int> = Pair(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
    ): FutureTarget<Bitmap> {
        return Glide.with(context).asBitmap().load(url).submit(size.first, size.second)
    }



    /**
     * No null-url guard and no error drawable. Only the context check runs before the
     * original-size load.
     */
    fun load(context: Context, url: Any?, target: Target<Drawable>) {
        if (isActFinishOrTrue(context)) return
        Glide.with(context)
            .load(url)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .into(target)
    }


    fun load(
        imageView: ImageView,
        url: Any?, errorPlaceImage: Int,
        target: Target<Drawable>
    ) {
        // The context check comes from the view, and a null url is replaced before the request
        // instead of returning early.
        if (isActFinishOrTrue(imageView.context)) return
        Glide.with(imageView.context)
            .load(url ?: "")
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .error(errorPlaceImage)
            .into(target)
    }

    /**
     * DiskCacheStrategy.DATA keeps the source bytes on disk. The same drawable serves as
     * placeholder and error image.
     */
    fun loadGif(imageView: ImageView, url: Any?, placeImage: Drawable? = null) {
        if (isActFinishOrTrue(imageView.context)) return
        Glide.with(imageView)
            .asGif()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .load(url)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .placeholder(placeImage)
            .error(placeImage)
            .into(imageView)
    }


    /**
     * drawable is a resource id decoded as a GIF at the view's size, since no override is set.
     */
    fun loadLocalGifImage(imageView: ImageView, drawable: Int, placeImage: Int) {
        if (isActFinishOrTrue(imageView.context)) return
        Glide.with(imageView).asGif().load(drawable)
            .placeholder(placeImage)
            .error(placeImage)
            .into(imageView)
    }

    /**
     * A null view returns at once. The other overload takes a non-null view plus a placeholder
     * resource.
     */
    fun loadCircle(view: ImageView?, url: Any?, isAd: Boolean) {
        if (view == null) return
        YouthImageBuild.with(view, url)
            .circleCrop()
            .override(getOverWidth(view, isAd), getOverHeight(view, isAd))
            .lowQuality(isAd)
            .execute()
    }

    fun loadCircle(view: ImageView, url: Any?, placeImage: Int, isAd: Boolean) {
        YouthImageBuild.with(view, url)
            .placeholder(placeImage)
            .circleCrop()
            .override(getOverWidth(view, isAd), getOverHeight(view, isAd))
            .lowQuality(isAd)
            .execute()
    }

    @JvmOverloads
    fun loadRoundCorner(
        view: ImageView,
        url: Any?,
        radius: Int,
        isAd: Boolean,
        isSync: Boolean = false
    ) {
        // Looks up the cache first and only allocates on a miss. A second call with radius 8
        // reuses the RoundedCorners made by the first.
        var roundedCorners = allRoundedCrop.get(radius)
        if (roundedCorners == null) {
            roundedCorners = RoundedCorners(radius)
            allRoundedCrop.put(radius, roundedCorners)
        }
        // The transform order matters: center-crop first, then round, so the corners match the
        // displayed bounds.
        YouthImageBuild.with(view, url)
            .lowQuality(isAd)
            .override(getOverWidth(view, isAd), getOverHeight(view, isAd))
            .transform(centerCrop, roundedCorners)
            .execute(isSync)
    }

    /**
     * Cached per radius in leftRoundedCrop, separate from the right cache because CornerType is
     * part of each object.
     */
    fun loadLeftRoundCorner(view: ImageView, url: Any?, radius: Int, isAd: Boolean) {
        var corner = leftRoundedCrop.get(radius)
        if (corner == null) {
            corner = RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.LEFT)
            leftRoundedCrop.put(radius, corner)
        }
        YouthImageBuild.with(view, url)
            .lowQuality(isAd)
            .override(getOverWidth(view, isAd), getOverHeight(view, isAd))
            .transform(centerCrop, corner)
            .execute()
    }

    /**
     * A new top-corner transformation is built on every call rather than taken from a cache.
     */
    fun loadTopRoundCorner(view: ImageView, url: Any?, radius: Int, isAd: Boolean) {
        YouthImageBuild.with(view, url)
            .lowQuality(isAd)
            .override(getOverWidth(view, isAd), getOverHeight(view, isAd))
            .transform(centerCrop, RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.TOP))
            .execute()
    }

    /**
     * Mirrors loadLeftRoundCorner with CornerType.RIGHT and its own rightRoundedCrop cache.
     */
    fun loadRightRoundCorner(view: ImageView, url: Any?, radius: Int, isAd: Boolean) {
        var corner = rightRoundedCrop.get(radius)
        if (corner == null) {
            corner = RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.RIGHT)
            rightRoundedCrop.put(radius, corner)
        }
        YouthImageBuild.with(view, url)
            .lowQuality(isAd)
            .override(getOverWidth(view, isAd), getOverHeight(view, isAd))
            .transform(centerCrop, corner)
            .execute()
    }

    /**
     * Reads the declared layout width, or 0 when layoutParams is null. Ads get 60% using integer
     * math, e.g. 333 * 6 / 10 = 199. Constants such as MATCH_PARENT (-1) pass through unchanged
     * for non-ads.
     */
    private fun getOverWidth(view: View, isAd: Boolean): Int {
        val width = view.layoutParams?.width ?: 0
        return if (isAd) width * 6 / 10 else width
    }

    /**
     * Same rule as getOverWidth applied to the layout height, e.g. an ad at 250 becomes 150.
     */
    private fun getOverHeight(view: View, isAd: Boolean): Int {
        val height = view.layoutParams?.height ?: 0
        return if (isAd) height * 6 / 10 else height
    }

    /**
     * When the context is not an Activity, returns true only if the view or its context is null.
     * For an Activity, returns true if it is finishing or destroyed, and otherwise only when url
     * is null. The non-null default url leaves just the view checks in effect.
     */
    private fun isNullParams(view: View?, url: Any? = "默认忽略"): Boolean {
        val activity = view?.context as? Activity
            ?: return view?.context == null
        if (activity.isFinishing || activity.isDestroyed) {
            return true
        }
        return url == null
    }


}
