package cn.callerio.news.ui.usercenter.withdraw

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.base.TitleBarFragment
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.config.AppCons
import cn.callerio.news.model.Money
import cn.callerio.news.model.RedPacketItemPay
import cn.callerio.news.model.event.WithdrawRefreshEvent
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.share.config.ShareConstants
import cn.callerio.news.ui.newtask.dialog.WITHDRAW_DIALOG_FAIL_HINT
import cn.callerio.news.ui.newtask.dialog.WithDrawDialog
import cn.callerio.news.ui.newtask.dialog.WithDrawSuccessDialog
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.ui.usercenter.dialog.WithDrawTaskDialog
import cn.callerio.news.ui.usercenter.dialog.WithdrawWarnDialog
import cn.callerio.news.ui.usercenter.utils.WithDrawUtils
import cn.callerio.news.ui.usercenter.view.MoneyPayModel
import cn.callerio.news.ui.usercenter.view.WithDrawViewBean
import cn.callerio.news.ui.usercenter.view.WithDrawViewCallback
import cn.callerio.news.utils.ToastUtils

/**
 * 提现页（[MoreActivity.toWithDraw]）：金币余额、提现方式（微信/支付宝，绑定的账号）及其档位，选中档位后提现；
 * 参数 [AppCons.DEFAULT_SELECT_NEWCOMER_ITEM] 为 true 时默认选中新人专享档
 */
class WithDrawFragment : TitleBarFragment(), WithDrawViewCallback {

    private lateinit var content: LinearLayout
    private var bean: WithDrawViewBean? = null
    private var selectedModel: MoneyPayModel? = null
    private var selectedItem: RedPacketItemPay? = null

    override fun onCreateView(context: Context, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.setPadding(32, 32, 32, 32)
        return content
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleBar.setTitle("提现")
        load()
    }

    private fun load() {
        compositeDisposable.add(ApiService.instance.payMethodList(ShareConstants.getWxId())
            .compose(RxSchedulers.io_main())
            .subscribe({ response ->
                response?.items?.let { show(it) }
            }, { ToastUtils.toast((it as? YouthResponseException)?.message ?: "加载失败，请稍后再试") }))
    }

    private fun show(money: Money) {
        val models = money.pay_types.orEmpty().map { MoneyPayModel(it, it.items.orEmpty(), if (it.type == 1) 2 else 3) }
        bean = WithDrawViewBean(money.money, money.score.orEmpty(), models, true, money.user ?: cn.callerio.news.model.MoneyUser())
        val keep = selectedModel?.payType?.type
        selectedModel = models.firstOrNull { it.payType.type == keep } ?: models.firstOrNull()
        val newcomer = arguments?.getBoolean(AppCons.DEFAULT_SELECT_NEWCOMER_ITEM) == true
        selectedItem = selectedModel?.payList?.let { list -> list.firstOrNull { newcomer && it.is_newcomer == 1 } ?: list.firstOrNull() }
        render()
    }

    private fun render() {
        val bean = bean ?: return
        val context = content.context
        content.removeAllViews()
        content.addView(TextView(context).apply { text = "金币余额 ${bean.moneyFlag}（约${bean.money}元）"; textSize = 16f })
        val types = LinearLayout(context)
        for (model in bean.moneyModels) {
            val account = model.payType.name.orEmpty().ifEmpty { "未绑定" }
            types.addView(Button(context).apply {
                text = "${model.payType.title}（$account）"
                isSelected = model === selectedModel
                setOnClickListener { selectedModel = model; selectedItem = model.payList.firstOrNull(); render() }
            })
        }
        content.addView(types)
        val items = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        for (item in selectedModel?.payList.orEmpty()) {
            items.addView(Button(context).apply {
                text = (if (item.is_newcomer == 1) "新人专享 " else "") + item.money_sub + (if (item === selectedItem) " ✓" else "")
                setOnClickListener { selectedItem = item; render() }
            })
        }
        content.addView(items)
        content.addView(Button(context).apply {
            text = "立即提现"
            setOnClickListener {
                val model = selectedModel
                val item = selectedItem
                if (model != null && item != null) onItemClick(model, item)
            }
        })
        content.addView(Button(context).apply {
            text = "提现记录"
            setOnClickListener { MoreActivity.toActivity(context, WithdrawRecordFragment::class.java) }
        })
    }

    /** 没有绑定提现账号：提示去绑定 */
    override fun onTiredWithDrawBind() {
        val model = selectedModel ?: return
        WithdrawWarnDialog(requireActivity(), "绑定${model.payType.title}", "提现到${model.payType.title}需要先绑定账号", "去绑定") {
            onBindPerpare()
        }.show()
    }

    /** 绑定提现账号，绑定后刷新 */
    override fun onBindPerpare() {
        val model = selectedModel ?: return
        if (model.payType.type == 1) {
            WithDrawUtils.toWechat(model.payType) { load() }
        } else {
            WithDrawUtils.toBindAlipay(requireActivity(), model.payType) { load() }
        }
    }

    override fun onItemClick(currentSelectMoney: MoneyPayModel, currentSelectItem: RedPacketItemPay) {
        val activity = activity ?: return
        if (currentSelectItem.condition != null) {
            WithDrawTaskDialog.createDialog(activity, {}, { load() }).apply { setData(currentSelectMoney, currentSelectItem) }.show()
            return
        }
        if (currentSelectMoney.payType.name.isNullOrEmpty()) {
            onTiredWithDrawBind()
            return
        }
        compositeDisposable.add(ApiService.instance.withDrawNew(currentSelectItem.score, currentSelectMoney.payType.type,
            currentSelectMoney.payType.name.orEmpty(), currentSelectItem.draw_type)
            .compose(RxSchedulers.io_main())
            .subscribe({
                WithDrawSuccessDialog.tryShowDialog(activity, currentSelectItem.money_sub.orEmpty())
                UserCenterHelper.httpGetUserInfoAndPostEvent()
                RxStickyBus.getInstance().post(WithdrawRefreshEvent())
                load()
            }, { e ->
                // 服务端拒绝(余额不足、条件未达成等)时展示它的说明
                if (e is YouthResponseException) WithDrawDialog.tryShowDialog(activity, WITHDRAW_DIALOG_FAIL_HINT, e.message.orEmpty())
                else ToastUtils.toast("提现失败，请稍后再试")
            }))
    }
}
