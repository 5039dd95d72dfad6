package cn.callerio.news.ui.taskcenter.fragment

import androidx.fragment.app.Fragment

/**
 * 首页“任务”标签页，以类名为 tag 加到 HomeActivity（奖励弹窗按 tag 判断它是否在前台）
 */
class TaskCenterFragment : Fragment()
