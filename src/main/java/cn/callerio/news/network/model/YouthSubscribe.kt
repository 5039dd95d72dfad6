package cn.callerio.news.network.model

import cn.callerio.news.basic.network.bean.YouthResponse
import cn.callerio.news.basic.network.exception.YouthNetworkException
import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.network.api.ApiErrorCode

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * 订阅接口请求：开始、成功（success=true 的返回）、失败（[YouthResponseFailReason]），成功或失败之后调用 [finish]
 */
fun <T : Any> Observable<out YouthResponse<out T?>?>.youthSubscribe(
    start: YouthObserverStart? = null,
    success: YouthObserverSuccess<YouthResponse<T>>? = null,
    fail: YouthObserverFail? = null,
    finish: YouthObserverFinish? = null
): Disposable = subscribeResponse(this, start, success, fail, finish)

/**
 * 同上，请求作为参数传入
 */
@JvmName("youthSubscribeObservable")
fun <T : Any> youthSubscribe(
    observable: Observable<out YouthResponse<out T?>?>,
    start: YouthObserverStart? = null,
    success: YouthObserverSuccess<YouthResponse<T>>? = null,
    fail: YouthObserverFail? = null,
    finish: YouthObserverFinish? = null
): Disposable = subscribeResponse(observable, start, success, fail, finish)

@Suppress("UNCHECKED_CAST")
private fun <T : Any> subscribeResponse(
    observable: Observable<*>,
    start: YouthObserverStart?,
    success: YouthObserverSuccess<YouthResponse<T>>?,
    fail: YouthObserverFail?,
    finish: YouthObserverFinish?
): Disposable {
    return (observable as Observable<YouthResponse<T>>).subscribe({ response ->
        if (response.isSuccess) {
            success?.onSuccess(response)
        } else {
            fail?.onFail(YouthResponseFailReason(ApiErrorCode.DATA_FAIL, response.message, true))
        }
        finish?.onFinish()
    }, { error ->
        fail?.onFail(failReason(error))
        finish?.onFinish()
    }, {
    }, { disposable ->
        start?.onStart(disposable)
    })
}

private fun failReason(error: Throwable): YouthResponseFailReason {
    return when (error) {
        is YouthResponseException -> YouthResponseFailReason(error.errorCode, error.message, true, error)
        is YouthNetworkException -> YouthResponseFailReason(
            if (error.isNetworkError) ApiErrorCode.NO_NET_WORK else error.httpCode, error.message, false, error
        )
        else -> YouthResponseFailReason(ApiErrorCode.NO_NET_WORK, error.message, false, error)
    }
}
