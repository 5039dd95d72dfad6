package cn.callerio.news.ui.littlevideo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.databinding.LittleVideoFragmentBinding
import cn.callerio.news.model.ChannelItem
import cn.callerio.news.model.LittleVideoBean
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo
import cn.callerio.news.ui.littlevideo.dialog.BindPhoneDialog
import cn.callerio.news.ui.littlevideo.dialog.LittleCommentDialog
import cn.callerio.news.ui.littlevideo.dialog.LittleProductDialog
import io.reactivex.disposables.CompositeDisposable

/**
 * 小视频频道页：竖向翻页的小视频列表（getLittleVideoList），当前页用系统播放器播放，
 * 播放状态通过 [LittleVideoPlayerListener] 告诉小视频 tab（转圈奖励）
 */
class LittleVideoFragment : Fragment() {

    companion object {
        const val LIST_URL = "v17/SmallVideo/lists.json"

        fun newInstance(channel: ChannelItem, listener: LittleVideoPlayerListener?) = LittleVideoFragment().apply {
            arguments = Bundle().apply { putInt("catid", channel.id) }
            playerListener = listener
        }
    }

    var playerListener: LittleVideoPlayerListener? = null
    private lateinit var binding: LittleVideoFragmentBinding
    private val items = arrayListOf<LittleVideoBean>()
    private val disposables = CompositeDisposable()
    private var page = 1
    private var current = -1
    private var playing: VideoView? = null
    private var shown = false
    private var loading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LittleVideoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.littleVideoViewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.littleVideoViewPager.adapter = VideoAdapter()
        binding.littleVideoViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position >= items.size - 2) load()
            }
        })
        // 翻到的页面排好后播放；所在 tab 隐藏/显示时暂停/继续
        view.viewTreeObserver.addOnGlobalLayoutListener {
            if (binding.littleVideoViewPager.currentItem != current) play(binding.littleVideoViewPager.currentItem)
            if (isResumed) setShown(view.isShown)
        }
        binding.statusView.setOnDefaultClickListener { load() }
        load()
    }

    private fun load() {
        if (loading) return
        loading = true
        val catid = arguments?.getInt("catid") ?: 0
        ApiService.getInstance().getLittleVideoList("$LIST_URL?catid=$catid", 1, items.lastOrNull()?.behot_time, page)
            .compose(RxSchedulers.io_main())
            .youthSubscribe(start = { disposables.add(it) }, success = {
                val list = it.items?.filterNotNull().orEmpty()
                if (list.isEmpty() && items.isEmpty()) binding.statusView.showEmpty() else binding.statusView.showContent()
                page++
                val start = items.size
                items.addAll(list)
                binding.littleVideoViewPager.adapter?.notifyItemRangeInserted(start, list.size)
            }, fail = {
                if (items.isEmpty()) binding.statusView.showError()
            }, finish = { loading = false })
    }

    private fun play(position: Int, attached: VideoHolder? = null) {
        val holder = attached ?: (binding.littleVideoViewPager.getChildAt(0) as? RecyclerView)
            ?.findViewHolderForAdapterPosition(position) as? VideoHolder ?: return
        playing?.stopPlayback()
        current = position
        playing = holder.video
        val bean = items[position]
        TTPlayerUtil.currentLittleVideoBean = bean
        holder.video.setVideoPath(bean.video_url)
        shown = false
        playerListener?.onStart(bean)
        setShown(isResumed && binding.root.isShown)
    }

    private fun setShown(show: Boolean) {
        val bean = items.getOrNull(current) ?: return
        if (show == shown) return
        shown = show
        if (show) {
            playing?.start()
            playerListener?.onResume(bean)
        } else {
            playing?.pause()
            playerListener?.onPause(bean)
        }
    }

    override fun onResume() {
        super.onResume()
        setShown(binding.root.isShown)
    }

    override fun onPause() {
        super.onPause()
        setShown(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        playing?.stopPlayback()
        playing = null
        disposables.clear()
    }

    private inner class VideoHolder(view: View) : RecyclerView.ViewHolder(view) {
        val video: VideoView = view.findViewById(R.id.little_video_player)
        val title: TextView = view.findViewById(R.id.little_video_title)
        val comment: View = view.findViewById(R.id.little_video_comment)
        val product: View = view.findViewById(R.id.little_video_product)
    }

    private inner class VideoAdapter : RecyclerView.Adapter<VideoHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            VideoHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_little_video, parent, false))

        override fun onViewAttachedToWindow(holder: VideoHolder) {
            val position = holder.layoutPosition
            if (position == binding.littleVideoViewPager.currentItem && position != current) play(position, holder)
        }

        override fun onBindViewHolder(holder: VideoHolder, position: Int) {
            val bean = items[position]
            holder.title.text = bean.title
            holder.video.setOnCompletionListener { playerListener?.onComplete(bean, false); it.start() }
            holder.comment.setOnClickListener {
                // 发言评论需要绑定手机号
                if (MyApp.isLogin() && !MyApp.getUser().isBindPhone) {
                    BindPhoneDialog(requireActivity()).show()
                } else {
                    LittleCommentDialog(bean, ArticleDetailConfigInfo()).show(childFragmentManager)
                }
            }
            holder.product.visibility = if (bean.shop_product_id.isNullOrEmpty()) View.GONE else View.VISIBLE
            holder.product.setOnClickListener { LittleProductDialog(bean.shop_product_id).show(childFragmentManager) }
        }
    }
}
