/*
 * Shows an article's comment list inside a bottom sheet. The dialog is built with an article and
 * its config and inflates a container layout. On first creation it adds a CommentListFragment into
 * that container through its child fragment manager. A show event is reported each time the view
 * is created. show(FragmentManager) adds the sheet only when it is not already present.
 */
package cn.callerio.news.ui.littlevideo.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.R
import cn.callerio.news.databinding.DialogLittleCommentBinding
import cn.callerio.news.model.Article
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo
import cn.callerio.news.ui.homearticle.articledetail.CommentListFragment
import com.blankj.utilcode.util.FragmentUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class LittleCommentDialog() : BottomSheetDialogFragment() {

    /**
     * Set only by the two-argument constructor. They are read only on first view creation, because
     * a restored instance returns before building the list.
     */
    private lateinit var article: Article
    private lateinit var configInfo: ArticleDetailConfigInfo

    constructor(article: Article, configInfo: ArticleDetailConfigInfo) : this() {
        this.article = article
        this.configInfo = configInfo
    }


    companion object {
        private const val TAG = "LittleCommentDialog"
    }

    private lateinit var binding: DialogLittleCommentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the bottom-sheet style in onCreate, which runs before the dialog itself is
        // created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogLittleCommentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SensorsUtils.trackShowEventByPop(
            "little_video_comment_detail_page",
            "小视频评论详情页",
            ""
        )
        // 旋转或进程重建后，评论列表由 childFragmentManager 自己恢复
        if (savedInstanceState != null) return
        val fragment = CommentListFragment.newInstance(article, configInfo)
        FragmentUtils.add(
            childFragmentManager,
            fragment,
            binding.flCommentGroup.id
        )
    }


    fun show(fragmentManager: FragmentManager) {
        // Both checks stop a second copy from appearing: isAdded covers this instance, and the tag
        // lookup covers another instance already shown under the same tag.
        if (!isAdded && fragmentManager.findFragmentByTag(TAG) == null) {
            show(fragmentManager, TAG)
        }
    }


}
