package cn.callerio.news.ui.shortvideo2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.callerio.news.basic.base.BaseViewModel
import cn.callerio.news.model.ShortVideoBox
import cn.callerio.news.model.UserInfo
import cn.callerio.news.model.ZqModel
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.utils.UserUtil

/**
 * 小视频页的数据：右下角宝箱、未登录用户的账户信息
 */
class ShortVideoViewModel : BaseViewModel() {

    private val _boxData = MutableLiveData<ShortVideoBox>()
    val boxData: LiveData<ShortVideoBox> = _boxData

    private val _unLoginUserInfo = MutableLiveData<UserInfo>()
    val unLoginUserInfo: LiveData<UserInfo> = _unLoginUserInfo

    /**
     * 请求宝箱信息
     */
    fun requestBoxData() {
        ApiService.getInstance().requestShortVideoBox(UserUtil.getUser().uid.orEmpty()).youthSubscribe(
            start = { compositeDisposable.add(it) },
            success = { _boxData.postValue(it.items) }
        )
    }

    /**
     * 未登录时请求账户信息（游客的金币、红包）
     */
    fun requestUnLoginUserInfo() {
        ApiService.getInstance().getUserInfo("little_video").youthSubscribe(
            start = { compositeDisposable.add(it) },
            success = {
                ZqModel.getLoginModel().updateUser(it.items)
                _unLoginUserInfo.postValue(it.items)
            }
        )
    }
}
