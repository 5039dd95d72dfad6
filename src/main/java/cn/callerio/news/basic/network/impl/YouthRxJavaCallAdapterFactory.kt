/*
 * A Retrofit call-adapter factory that wraps the adapter Retrofit finds next for Observable,
 * Single, Maybe and Flowable return types. The wrapped adapter builds the stream. This layer then
 * replaces recognised errors with YouthNetworkException and moves emissions to the Android main
 * thread. For any other return type it returns null, so Retrofit goes on to the remaining
 * factories.
 */
package cn.callerio.news.basic.network.impl

import cn.callerio.news.basic.network.exception.YouthNetworkException

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.lang.reflect.Type
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException

/**
 * @Description 统一将异常转换为 [YouthNetworkException]
 */
class YouthRxJavaCallAdapterFactory : CallAdapter.Factory() {

    /**
     * The raw type is what gets compared here, so Observable<User> matches Observable.
     */
    private val rxJavaSource = mutableListOf(
        Observable::class.java,
        Single::class.java,
        Maybe::class.java,
        Flowable::class.java
    )

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val rawType = getRawType(returnType)
        if (!rxJavaSource.contains(rawType)) {
            return null
        }
        // nextCallAdapter skips this factory, so another factory able to adapt these types must be
        // registered after it, or Retrofit throws.
        return RxJavaConverterFactoryAdapter(retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any?, Any?>, rawType)
    }

    private class RxJavaConverterFactoryAdapter(val delegate: CallAdapter<Any?, Any?>, val rawType: Class<*>) : CallAdapter<Any?, Any?> {

        override fun responseType(): Type {
            return delegate.responseType()
        }

        /**
         * Each branch replaces errors first and then calls observeOn, so both results and mapped
         * errors arrive on the main thread.
         */
        override fun adapt(call: Call<Any?>): Any? {
            val adapt = delegate.adapt(call)
            return when (adapt) {
                is Observable<*> -> {
                    (adapt as Observable<Any>).onErrorResumeNext { throwable: Throwable ->
                        val objectObservable = Observable.error<Throwable>(tryAsYouthNetworkException(throwable))
                        objectObservable as Observable<Any>
                    }.observeOn(AndroidSchedulers.mainThread())
                }
                is Single<*> -> {
                    (adapt as Single<Any>).onErrorResumeNext { throwable: Throwable ->
                        val single = Single.error<Throwable>(tryAsYouthNetworkException(throwable))
                        single as Single<Any>
                    }.observeOn(AndroidSchedulers.mainThread())
                }
                is Maybe<*> -> {
                    (adapt as Maybe<Any>).onErrorResumeNext { throwable: Throwable ->
                        val maybe = Maybe.error<Throwable>(tryAsYouthNetworkException(throwable))
                        maybe as Maybe<Any>
                    }.observeOn(AndroidSchedulers.mainThread())
                }
                is Flowable<*> -> {
                    (adapt as Flowable<Any>).onErrorResumeNext { throwable: Throwable ->
                        val flowable = Flowable.error<Throwable>(tryAsYouthNetworkException(throwable))
                        flowable as Flowable<Any>
                    }.observeOn(AndroidSchedulers.mainThread())
                }
                else -> throw RuntimeException("rxJavaSource 出错(${adapt?.javaClass})")
            }
        }

        /**
         * 包裹为自定义异常
         */
        private fun tryAsYouthNetworkException(throwable: Throwable?): Throwable {
            // A network I/O exception becomes networkError, other throwables pass through
            // unchanged, and a null throwable becomes a RuntimeException.
            return when (throwable) {
                is HttpException -> {
                    // An HttpException without a response is returned as it is; otherwise the URL
                    // of the raw request and the response are wrapped by httpError.
                    val response = throwable.response() ?: return throwable
                    YouthNetworkException.httpError(response.raw().request.url.toString(), response)
                }
                is ConnectException, is NoRouteToHostException, is SocketException, is SocketTimeoutException,
                is UnknownHostException, is UnknownServiceException, -> YouthNetworkException.networkError(throwable)
                else -> throwable ?: RuntimeException("异常信息为空")
            }
        }
    }

}
