/*
 * Loads the step configuration from the API and publishes each outcome as a StepConfigResults
 * value through read-only LiveData. It also runs a one-second countdown that reports the remaining
 * time to a callback supplied by the caller. The network subscription is registered in
 * compositeDisposable as soon as it is subscribed. One timer field is shared by all countdowns:
 * starting a new countdown cancels the one already running, and onCleared cancels it too. This
 * code posts only Success and Failed, never Start.
 */
package cn.callerio.news.ui.step.model

import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.callerio.news.basic.base.BaseViewModel
import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.step.StepConfig
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.api.OnResponseCallback

/**
 * 步数的 viewModel
 *
 */
class StepViewModel : BaseViewModel() {

    /**
     * Mutable backing field. Only this ViewModel writes it, and observers see it through
     * stepConfig.
     */
    private val _stepConfig = MutableLiveData<StepConfigResults>()
    val stepConfig: LiveData<StepConfigResults> = _stepConfig

    fun fetchStepConfig() {
        ApiService.getInstance()
                .stepConfig()
                .doOnSubscribe {
                    // Registers the subscription the moment it starts, so the ViewModel's
                    // composite tracks it.
                    compositeDisposable.add(it)
                }
                .subscribe(object : OnResponseCallback<BaseResponseModel<StepConfig>>() {
                    override fun onSuccess(result: BaseResponseModel<StepConfig>) {
                        // items may be null. Success passes it through unchanged, so observers
                        // must handle a null config.
                        _stepConfig.value = StepConfigResults.Success(result.items)
                    }

                    override fun onFailure(errorCode: Int, message: String, isShowToast: Boolean) {
                        // Wraps the server error code and message in an exception. isShowToast is
                        // not used.
                        _stepConfig.value = StepConfigResults.Failed(YouthResponseException(errorCode, message))
                    }
                })
    }


    /**
     * Holds the single running countdown, so that it can be cancelled later.
     */
    private var countDownTimer: CountDownTimer?=  null

    fun startGetRewardCountDown(time: Long, runnableIsFinish: Runnable? = null,
                                block: ((String, String) -> Unit)? = null) {
        // Cancels any earlier countdown so that two timers never drive the same callback.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 3,725,000 ms gives 3725 s, then minute 62, minuteText 2 and secondText
                // 5. The callback receives "02:05" and "2分5秒". Whole hours are dropped from both
                // strings.
                val millisUntilFinishedTime = millisUntilFinished / 1000
                val minute = millisUntilFinishedTime / 60
                val hour = minute / 60
                val minuteText = minute % 60
                val secondText = millisUntilFinishedTime % 60
                val hourString = if (minuteText >= 10) minuteText.toString() else {
                    "0$minuteText"
                }
                val secondString = if (secondText >= 10) secondText.toString() else {
                    "0$secondText"
                }
                // The minute part is left out when it is zero, so 45 s remaining gives just "45秒".
                val hourHintString = if (minuteText > 0) "${minuteText}分" else ""
                block?.invoke("${hourString}:${secondString}", "$hourHintString${secondText}秒")
            }

            override fun onFinish() {
                // Called once when the full time has elapsed. onFinish does not run if the timer
                // is cancelled first.
                runnableIsFinish?.run()
            }
        }.start()
    }

    override fun onCleared() {
        // Stops the timer so it cannot call back after the ViewModel is cleared.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }
}
