package cn.callerio.news.ui.usercenter.adapter

import cn.callerio.news.R
import cn.callerio.news.model.UserFollowListModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 关注列表：用户名与关注按钮（点击按钮关注/取关，点击条目打开主页），滑到底加载下一页
 */
class UserFollowListAdapter :
    BaseQuickAdapter<UserFollowListModel, BaseViewHolder>(R.layout.item_user_follow_list), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.tv_follow, R.id.tv_name)
    }

    override fun convert(holder: BaseViewHolder, item: UserFollowListModel) {
        holder.setText(R.id.tv_name, item.name.orEmpty())
        holder.setText(R.id.tv_follow, if (item.isFollow) "已关注" else "关注")
        holder.getView<android.view.View>(R.id.tv_follow).isSelected = item.isFollow
    }
}
