package cn.callerio.news.ui.sentence

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.widget.TitleBar
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.api.OnResponseCallback
import cn.callerio.news.ui.sentence.dialog.SentenceImageDialog
import cn.callerio.news.ui.sentence.model.SentenceChannelItem
import cn.callerio.news.ui.sentence.model.SentenceImageItem
import cn.callerio.news.utils.ToastUtils
import com.blankj.utilcode.util.ConvertUtils

/**
 * 金句页(任务 "gold_text_page")：配图分类页签(getGoldChannel，点选换成该分类的配图)，
 * 金句(getGoldText)显示在配图上；“换一句”取下一句，“换配图”打开 [SentenceImageDialog] 选图
 */
class SentenceActivity : BaseActivity() {

    private lateinit var channelBar: LinearLayout
    private lateinit var imageView: ImageView
    private lateinit var quoteView: TextView

    /** 当前配图地址 */
    var currentUrl: String = ""
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        root.addView(TitleBar(this).apply { setTitle("金句") }, matchWrap())
        channelBar = LinearLayout(this)
        root.addView(channelBar, matchWrap())
        val card = FrameLayout(this)
        imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        card.addView(imageView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        quoteView = textView("", 18f, "#333333")
        quoteView.gravity = Gravity.CENTER
        card.addView(quoteView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        root.addView(card, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        val buttons = LinearLayout(this)
        buttons.addView(textView("换一句", 16f, "#F43D3D").apply { setOnClickListener { loadText() } },
            LinearLayout.LayoutParams(0, ConvertUtils.dp2px(48f), 1f))
        buttons.addView(textView("换配图", 16f, "#F43D3D").apply { setOnClickListener { openImageDialog() } },
            LinearLayout.LayoutParams(0, ConvertUtils.dp2px(48f), 1f))
        root.addView(buttons, matchWrap())
        setContentView(root)
        loadChannels()
        loadText()
    }

    private fun loadChannels() {
        ApiService.getInstance().getGoldChannel()
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe(object : OnResponseCallback<BaseResponseModel<List<SentenceChannelItem>>>() {
                override fun onSuccess(result: BaseResponseModel<List<SentenceChannelItem>>) {
                    SentenceImageDialog.channelListGlobal.clear()
                    SentenceImageDialog.channelListGlobal.addAll(result.items)
                    channelBar.removeAllViews()
                    result.items.forEach { channel ->
                        channelBar.addView(textView(channel.channel.orEmpty(), 15f, "#0F1519").apply {
                            setOnClickListener { loadChannelImage(channel) }
                        })
                    }
                }

                override fun onFailure(errorCode: Int, message: String, isShowToast: Boolean) {
                    ToastUtils.showToast(message)
                }
            })
    }

    private fun loadText() {
        compositeDisposable.add(ApiService.getInstance().getGoldText().subscribe({ result ->
            val sentence = result?.items ?: return@subscribe
            quoteView.text = "${sentence.content.orEmpty()}\n—— ${sentence.author.orEmpty()}"
            if (currentUrl.isEmpty()) setImage(sentence.image.orEmpty())
        }, { ToastUtils.showToast(it.message) }))
    }

    /** 换成该分类的第一张配图 */
    private fun loadChannelImage(channel: SentenceChannelItem) {
        ApiService.getInstance().getGoldImage(channel.id, 1)
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe(object : OnResponseCallback<BaseResponseModel<List<SentenceImageItem>>>() {
                override fun onSuccess(result: BaseResponseModel<List<SentenceImageItem>>) {
                    result.items.firstOrNull()?.url?.let { setImage(it) }
                }

                override fun onFailure(errorCode: Int, message: String, isShowToast: Boolean) {
                    ToastUtils.showToast(message)
                }
            })
    }

    fun openImageDialog() {
        SentenceImageDialog(this, currentUrl) { setImage(it.url.orEmpty()) }.show()
    }

    private fun setImage(url: String) {
        currentUrl = url
        if (url.isEmpty()) imageView.setImageDrawable(null) else ImageLoaderHelper.get().load(imageView, url, 0)
    }

    private fun textView(text: String, size: Float, color: String): TextView {
        val view = TextView(this)
        view.text = text
        view.textSize = size
        view.gravity = Gravity.CENTER
        view.setTextColor(Color.parseColor(color))
        val padding = ConvertUtils.dp2px(12f)
        view.setPadding(padding, padding / 2, padding, padding / 2)
        return view
    }

    private fun matchWrap() = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    companion object {
        @JvmStatic
        fun toActivity(context: Context) {
            val intent = Intent(context, SentenceActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
