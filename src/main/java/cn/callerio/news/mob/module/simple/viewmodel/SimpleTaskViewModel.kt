/*
 * Issues two API calls for the simple ad task. fetchConfig reports its result through the config
 * LiveData, while setAdCounts passes its result to a callback supplied by the caller. Both
 * subscribe with OnResponseCallback and store the Disposable in the base class's
 * compositeDisposable.
 */
package cn.callerio.news.mob.module.simple.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.callerio.news.basic.base.BaseViewModel
import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.SimpleTaskData
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.api.OnResponseCallback
import cn.callerio.news.utils.ToastUtils

class SimpleTaskViewModel: BaseViewModel() {

    /**
     * Only fetchConfig writes here, and it posts Success or Failed; this class never emits Start.
     */
    private val _config = MutableLiveData<SimpleConfigResults>()
    val config: LiveData<SimpleConfigResults> = _config

    fun fetchConfig() {
        ApiService.instance
            .requestCaseRedSimpleAdConfig()
            .doOnSubscribe {
                // OnResponseCallback.onSubscribe ignores the Disposable, so this registration is
                // the only handle kept on the request.
                compositeDisposable.add(it)
            }.subscribe(object : OnResponseCallback<BaseResponseModel<SimpleTaskData>>() {
                override fun onSuccess(result: BaseResponseModel<SimpleTaskData>) {
                    // OnResponseCallback calls onSuccess only when items is non-null, so data is
                    // non-null here even though its type is nullable.
                    _config.value = SimpleConfigResults.Success(result.items)
                }

                override fun onFailure(errorCode: Int, message: String, isShowToast: Boolean) {
                    // The isShowToast hint is dropped; the code and message reach observers inside
                    // the exception.
                    _config.value = SimpleConfigResults.Failed(
                        YouthResponseException(errorCode, message))
                }
            })
    }


    fun setAdCounts(successCallback: ((TaskCenterItemInfo) -> Unit)? = null) {
        ApiService.instance
            .requestSimpleSetAdCounts()
            .doOnSubscribe {
                compositeDisposable.add(it)
            }.subscribe(object : OnResponseCallback<BaseResponseModel<TaskCenterItemInfo>>() {
                override fun onSuccess(result: BaseResponseModel<TaskCenterItemInfo>) {
                    successCallback?.invoke(result.items)
                }

                override fun onFailure(errorCode: Int, message: String, isShowToast: Boolean) {
                    // The failure toast is shown on the UI thread. The success callback has no
                    // such switch and runs on whichever thread delivers the response.
                    YouthThreadUtils.runOnUiThread {
                        ToastUtils.showToast("接口数据请求失败，请稍后再试~ \nErrorCode=$errorCode")
                    }
                }
            })
    }
}
