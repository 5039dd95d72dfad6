/*
 * Builds and starts one Glide load into an ImageView. with() creates a builder, the chained
 * setters record options, and execute() turns them into a cloned RequestOptions (placeholder,
 * crop, size and scale-type transformation) before calling into(). Two pieces of state outlive a
 * single call: the view's image_loader_cache_tag, which holds the model of the last finished load
 * so repeats are skipped, and the weak latestRequests map, whose token lets only the newest async
 * request for a view start. Setters must be called before execute(), because the runnable reads
 * the fields later, possibly on a pool thread.
 */
package cn.callerio.news.basic.imageload

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import cn.callerio.news.basic.R
import cn.callerio.news.basic.config.BaseAppConfig
import cn.callerio.news.basic.ext.isActFinishOrTrue
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthCatchHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.util.Collections
import java.util.WeakHashMap

/**
 * A null imageView is allowed at construction; execute() then returns without doing anything.
 */
class YouthImageBuild private constructor(val imageView: ImageView?, val model: Any?) {

    companion object {
        @JvmStatic
        fun with(imageView: ImageView?, model: Any?) = YouthImageBuild(imageView, model)

        /**
         * Maps each view to the token of its newest execute() call. Weak keys let discarded views
         * be collected, and the synchronized wrapper allows writes from the calling thread and
         * reads from the main-thread callback.
         */
        private val latestRequests: MutableMap<ImageView, Any> =
            Collections.synchronizedMap(WeakHashMap())
    }

    private var circleCrop = false
    private var disableTransition = false
    private var placeholder: Any? = null
    private var transformationList: Array<out Transformation<Bitmap>>? = null
    /**
     * -1 means no size was set; override() changes these only for non-null arguments.
     */
    private var overrideWidth = -1
    private var overrideHeight = -1
    /**
     * Points at one of the two shared lazy option objects and is never mutated; execute() works on
     * a clone.
     */
    private var requestOptions: RequestOptions = argbRequestOptions

    /**
     * 图片裁剪成圆形
     */
    fun circleCrop(): YouthImageBuild {
        this.circleCrop = true
        return this
    }

    /**
     * 关闭过渡动画
     */
    fun disableTransition(): YouthImageBuild {
        this.disableTransition = true
        return this
    }

    /**
     * 默认占位图 可为图片ID或者Drawable
     * 在 [YouthImageBuild.execute] 前使用
     * [YouthImageBuild.circleCrop] 也会应用到Drawable用作默认占位图与失败兜底图
     */
    fun placeholder(placeholder: Drawable?): YouthImageBuild {
        this.placeholder = placeholder
        return this
    }

    fun placeholder(placeholder: Int): YouthImageBuild {
        this.placeholder = placeholder
        return this
    }

    /**
     * 设置图片质量，默认false
     *
     * @param rgb565 false:==> [DecodeFormat.PREFER_ARGB_8888]  true:==>[DecodeFormat.PREFER_RGB_565]
     * @return 返回当前建造类，链式调用
     */
    fun lowQuality(rgb565: Boolean): YouthImageBuild {
        this.requestOptions = if (rgb565) rgbRequestOptions else argbRequestOptions
        return this
    }

    /**
     * 设置加载尺寸，传 null 时保持原值
     */
    fun override(width: Int?, height: Int?): YouthImageBuild {
        // Example: override(200, null) on a fresh builder gives 200 and -1, and execute() then
        // calls override(200, -1).
        this.overrideWidth = width ?: this.overrideWidth
        this.overrideHeight = height ?: this.overrideHeight
        return this
    }

    /**
     * 自定义图片变换
     */
    fun transform(vararg transformations: Transformation<Bitmap>): YouthImageBuild {
        this.transformationList = transformations
        return this
    }

    /**
     * 执行图片请求
     * [sync] 加载线程：false 线程池异步请求 ==> 主线程  true 当前线程
     */
    fun execute(sync: Boolean = false) {

        val context = imageView?.context ?: return

        // Stops when isActFinishOrTrue() is true for the context, before the tag or the map is
        // touched.
        if (context.isActFinishOrTrue()) return

        // The tag is written only in onResourceReady, so this skips a reload only when the same
        // model (compared with equals) has already been displayed.
        if (model == imageView.getTag(R.id.image_loader_cache_tag)) {
            return
        }

        // Clearing the tag means that if this load fails or is superseded, a later call with the
        // same model is not skipped.
        imageView.setTag(
            R.id.image_loader_cache_tag,
            null
        )

        // A fresh object per call; the identity check inside the main-thread block compares
        // against it.
        val requestToken = Any()
        latestRequests[imageView] = requestToken

        val runnable = Runnable {

            // Cloning keeps the placeholder, crop and override calls below from changing the
            // shared argb/rgb options.
            val requestOption = requestOptions.clone()

            // Placeholder and error drawables are set only when the view already has a nonzero
            // measured size; otherwise the request has neither.
            if (imageView.measuredWidth != 0
                && imageView.measuredHeight != 0
            ) {
                //占位图优先级
                //自定义占位图资源ID > 自定义占位图Drawable > 默认背景色
                when (val placeholder = this.placeholder) {
                    is Int -> {
                        // For an Int placeholder this branch yields non-null options, so the ?:
                        // run block is skipped; any other placeholder gives null and falls through
                        // to it.
                        requestOption
                            .run {
                                if (circleCrop) {
                                    // If the resource lookup returns null, null is passed as both
                                    // the placeholder and the error drawable.
                                    val drawable =
                                        ResourcesCompat.getDrawable(
                                            imageView.resources,
                                            placeholder,
                                            null
                                        )?.let {
                                            CircleDrawable(it)
                                        }
                                    requestOption.placeholder(drawable)
                                        .error(drawable)
                                } else {
                                    requestOption.placeholder(placeholder)
                                        .error(placeholder)
                                }
                            }
                    }
                    else -> {
                        null
                    }
                } ?: run {

                    (placeholder as? Drawable)?.apply {
                        if (circleCrop) {
                            val crop = CircleDrawable(this)
                            requestOption.placeholder(crop)
                                .error(crop)
                        } else {
                            requestOption.placeholder(this)
                                .error(this)
                        }
                    }.apply {
                        // Reached only when no placeholder was set, so the default #f1f1f1 color
                        // becomes both placeholder and error, wrapped in CircleDrawable when
                        // circleCrop is on.
                        if (this == null)
                            ColorDrawable(defaultPlaceHolderColor).apply {
                                if (circleCrop) {
                                    val crop = CircleDrawable(this)
                                    requestOption.placeholder(crop)
                                        .error(crop)
                                } else {
                                    requestOption.placeholder(this)
                                        .error(this)
                                }
                            }
                    }

                }

            } else {
                //无宽高的imageView不设置占位图
            }

            // Crops the loaded bitmap too, not only the placeholder.
            if (circleCrop)
                requestOption.circleCrop()

            if (overrideWidth >= 0 || overrideHeight >= 0)
                requestOption.override(overrideWidth, overrideHeight)

            transformationList?.let {
                requestOption.transform(
                    *it
                )
            }

            // Derives a transformation from the scale type only when neither circleCrop nor
            // transform() has set one and the options allow it.
            if (!requestOption.isTransformationSet
                && requestOption.isTransformationAllowed
                && imageView.scaleType != null
            ) {
                when (imageView.scaleType) {
                    ImageView.ScaleType.CENTER_CROP -> {
                        requestOption.optionalCenterCrop()
                    }
                    ImageView.ScaleType.CENTER_INSIDE -> {
                        requestOption.optionalCenterInside()
                    }
                    ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_END,
                    -> {
                        requestOption.optionalFitCenter()
                    }
                    // FIT_XY gets the same optionalCenterInside as CENTER_INSIDE.
                    ImageView.ScaleType.FIT_XY -> {
                        requestOption.optionalCenterInside()
                    }
                    else -> {

                    }
                }
            }

            // Taken inside the runnable, so in async mode the timing also includes the wait to hop
            // to the main thread.
            val startTime = System.currentTimeMillis()

            var requestManager = Glide
                .with(context)
                .load(model)
                .apply(requestOption)
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide go on to show the error drawable.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ) = false

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Only String models containing "http" and served from the network are
                        // reported.
                        if (model is String && model.contains("http") && dataSource == DataSource.REMOTE) {
                            YouthSlowHelper.checkSlowNet(startTime, -1)
                        }
                        return false
                    }

                })

            // The cross-fade needs both the builder flag unset and the remote config flag equal to
            // 1.
            if (!disableTransition && BaseAppConfig.globalServiceConfig.crossFadeFlag == 1) {
                requestManager.transition(transitionOptions)
            }

            val imageViewTarget = object : ImageViewTarget<Drawable>(imageView) {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // Stored before display so that a repeat execute() with the same model returns
                    // early.
                    imageView.setTag(
                        R.id.image_loader_cache_tag,
                        model
                    )

                    RunUtils.runByMainThread {
                        YouthCatchHelper.runCatching {
                            super.onResourceReady(resource, transition)
                        }
                    }
                }

                // Placeholder and error drawables also reach the view through this path, via
                // RunUtils.runByMainThread.
                override fun setResource(resource: Drawable?) = RunUtils.runByMainThread {
                    //设置占位图时替换掉
                    setDrawable(resource)
                }

            }.waitForLayout()


            //异步模式下切回主线程发起请求
            if (sync)
                // The sync path starts the request on the current thread with no token check.
                YouthCatchHelper.runCatching {
                    requestManager.into(imageViewTarget)
                }
            else
                RunUtils.runByMainThread {
                    // Drops the request if a newer execute() on the same view has replaced the
                    // token in the meantime.
                    if (latestRequests[imageView] === requestToken)
                        YouthCatchHelper.runCatching {
                            requestManager.into(imageViewTarget)
                        }
                }
        }

        // sync=true runs everything on the caller's thread; otherwise the options are built on
        // cpuPoolExecutor.
        if (sync)
            runnable.run()
        else
            cpuPoolExecutor.submit(runnable)
    }

}
