package cn.callerio.news.ui.usercenter.fragment

import androidx.fragment.app.Fragment

/**
 * 首页“我的”标签页，以类名为 tag 加到 HomeActivity（奖励弹窗按 tag 判断它是否在前台）
 */
class UserCenterFragment : Fragment()
