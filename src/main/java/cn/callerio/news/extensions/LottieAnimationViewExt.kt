/*
 * Chooses between Lottie animation and ordinary image loading by the URL's extension: .json or
 * .zip URLs are played as animations, anything else, including null, goes to ImageLoaderHelper
 * after stopping any running animation.
 */
package cn.callerio.news.extensions

import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.model.ActiveInfo

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

fun LottieAnimationView.loadImageUrl(navInfo: ActiveInfo?) {
    if (navInfo != null) {
        val image = navInfo.image
        if (image.endsWith(".json")) {
            setAnimationFromUrl(navInfo.image)
            // Repeat count comes from the model only in this overload; the String overload keeps
            // the view's current value.
            repeatCount = navInfo.repeat_count
            playAnimation()
            return
        } else if (image.endsWith(".zip")) {
            setAnimationFromUrl(navInfo.image)
            repeatCount = navInfo.repeat_count
            playAnimation()
            return
        }
    }
    cancelAnimation()
    repeatCount = LottieDrawable.INFINITE
    ImageLoaderHelper.get().load(this, navInfo?.image)
}

fun LottieAnimationView.loadImageUrl(url: String?) {
    if (url?.endsWith(".json") == true
        || url?.endsWith(".zip") == true) {
        setAnimationFromUrl(url)
        playAnimation()
    } else {
        cancelAnimation()
        ImageLoaderHelper.get().load(this, url)
    }
}
