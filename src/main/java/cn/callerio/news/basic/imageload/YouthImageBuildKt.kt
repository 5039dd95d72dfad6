/*
 * Shared defaults for the image builder: the worker pool, the fallback placeholder color, the two
 * decode-format option sets and the cross-fade options. The option objects are created lazily on
 * first use, so remote config values are read at that moment only.
 */
package cn.callerio.news.basic.imageload

import android.graphics.Color
import cn.callerio.news.basic.config.BaseAppConfig
import cn.callerio.news.basic.utils.YouthThreadUtils
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import java.util.concurrent.ExecutorService

//全局cpu线程池
internal val cpuPoolExecutor: ExecutorService = YouthThreadUtils.getCpuPool()

//内置灰色调处理
internal val defaultPlaceHolderColor = Color.parseColor("#f1f1f1")

//全局图片质量 默认ARGB 8888
internal val argbRequestOptions: RequestOptions by lazy {
    RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .format(DecodeFormat.PREFER_ARGB_8888)
        .apply {
            // When threadNumSwitch is 1, both generator and animation pools are turned off; a
            // later config change has no effect once this lazy value exists.
            if (BaseAppConfig.globalServiceConfig.threadNumSwitch == 1)
                useUnlimitedSourceGeneratorsPool(false)
                    .useAnimationPool(false)
        }
}

internal val rgbRequestOptions: RequestOptions by lazy {
    RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .format(DecodeFormat.PREFER_RGB_565)
        .apply {
            if (BaseAppConfig.globalServiceConfig.threadNumSwitch == 1)
                useUnlimitedSourceGeneratorsPool(false)
                    .useAnimationPool(false)
        }
}

/**
 * A 500 ms cross-fade, applied only when the builder's transition flag allows it.
 */
internal val transitionOptions by lazy {
    DrawableTransitionOptions.withCrossFade(
        DrawableCrossFadeFactory.Builder(500)
            .setCrossFadeEnabled(true).build()
    )
}
