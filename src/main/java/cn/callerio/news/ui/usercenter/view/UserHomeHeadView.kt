package cn.callerio.news.ui.usercenter.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.model.UserHomeInfoModel
import cn.callerio.news.utils.UserUtil

/**
 * 个人主页头部：用户名与关注按钮（看自己的主页时不显示关注按钮）
 */
class UserHomeHeadView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val density = resources.displayMetrics.density

    private val tvUserName = TextView(context).apply {
        id = R.id.tv_user_name
        textSize = 20f
        setTextColor(Color.parseColor("#222222"))
    }

    private val tvFollow = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 14f
    }

    init {
        orientation = VERTICAL
        val padding = (16 * density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(tvUserName, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(tvFollow, LayoutParams((72 * density).toInt(), (30 * density).toInt()).apply {
            topMargin = (10 * density).toInt()
        })
        setFollowStatus(false)
    }

    fun setOnFollowClickListener(listener: OnClickListener?) {
        tvFollow.setOnClickListener(listener)
    }

    fun convertData(model: UserHomeInfoModel, userId: String) {
        tvUserName.text = model.name.orEmpty()
        tvFollow.visibility = if (UserUtil.isSelf(userId)) View.GONE else View.VISIBLE
        setFollowStatus(model.isFollow)
    }

    fun setFollowStatus(isFollow: Boolean) {
        tvFollow.text = if (isFollow) "已关注" else "+ 关注"
        tvFollow.setTextColor(if (isFollow) Color.parseColor("#999999") else Color.parseColor("#F43D3D"))
        tvFollow.isSelected = isFollow
    }
}
