package cn.callerio.news.network.model

import io.reactivex.disposables.Disposable

/** 请求开始（已订阅），可保存 disposable 以便取消 */
fun interface YouthObserverStart {
    fun onStart(disposable: Disposable)
}

/** 请求成功（返回 success=true） */
fun interface YouthObserverSuccess<T> {
    fun onSuccess(response: T)
}

/** 请求失败：服务端返回失败或网络、HTTP 错误 */
fun interface YouthObserverFail {
    fun onFail(reason: YouthResponseFailReason)
}

/** 请求结束（成功或失败之后） */
fun interface YouthObserverFinish {
    fun onFinish()
}
