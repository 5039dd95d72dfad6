/*
 * Adapts an RxJava Observer of BaseResponseModel into two callbacks. onSuccess runs when the
 * response is flagged successful and carries items; onFailure runs for every other response and
 * for stream errors.
 */
package cn.callerio.news.network.api

import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.BaseResponseModel

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class OnResponseCallback<T : BaseResponseModel<*>>: Observer<T> {
    companion object {
        const val ERROR_CODE = 404
        const val TAG = "OnResponseCallback result :: "
    }

    /**
     * The Disposable is not kept, so callers that need to cancel must capture it themselves, for
     * example with doOnSubscribe.
     */
    override fun onSubscribe(d: Disposable) {
    }

    /**
     * Example: success=true, items=null, error_code=0 gives onFailure(0, message, false).
     * success=false with a null code gives onFailure(-1, message or "", true).
     */
    override fun onNext(result: T) {
        val items = result.items

        if (result.success && items != null) {
            onSuccess(result)
        } else {
            val error_code = result.error_code ?: -1
            val message = result.message ?: ""
            val isShowToast = if (result.success && result.error_code == 0) {
                false
            } else {
                true
            }
            onFailure(error_code, message, isShowToast)
        }
    }

    override fun onError(e: Throwable) {
        YouthLogger.e(TAG, "onError 1:: ${e.message}")
        // A YouthResponseException supplies its own code, or 0 if that code is null. Any other
        // throwable, or a failure while reading the code, maps to ERROR_CODE (404).
        val error_code = try {
            if (e is YouthResponseException) {
                YouthLogger.e(TAG, "onError 2:: $e")
                e.errorCode ?: 0
            } else {
                ERROR_CODE
            }
        } catch (e1: Exception) {
            YouthLogger.e(TAG, "onError 3:: ${e1.message}")
            ERROR_CODE
        }
        onFailure(error_code, e.message ?: "", true)
    }

    override fun onComplete() {
        // ignore
    }

    abstract fun onSuccess(result: T)

    abstract fun onFailure(errorCode: Int, message: String, isShowToast: Boolean)
}
