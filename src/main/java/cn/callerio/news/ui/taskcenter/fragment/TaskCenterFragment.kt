package cn.callerio.news.ui.taskcenter.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.databinding.FragmentTaskCenterV2Binding
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemBinding
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemNewBinding
import cn.callerio.news.databinding.ItemTaskcenterNewcomerTaskV3Binding
import cn.callerio.news.databinding.ItemTaskcenterSignBinding
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.Sign
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.ui.newtask.TaskCenterVideoListViewHolder
import cn.callerio.news.ui.newtask.dialog.CheckInDialog
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.ui.taskcenter.adapter.TaskCenterChildListViewHolder
import cn.callerio.news.ui.taskcenter.adapter.TaskCenterListViewHolder
import cn.callerio.news.ui.taskcenter.adapter.TaskCenterNewcomerItemV3Holder
import cn.callerio.news.ui.taskcenter.adapter.TaskCenterSignHolder
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterRewardDialog
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.ui.taskcenter.view.TaskCenterCeilingHeaderView
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * 首页“任务”标签页，以类名为 tag 加到 HomeActivity（奖励弹窗按 tag 判断它是否在前台）
 */
class TaskCenterFragment : HomeBaseFragment() {

    private var binding: FragmentTaskCenterV2Binding? = null
    private lateinit var ceilingHeader: TaskCenterCeilingHeaderView
    private val adapter = TaskCenterAdapter()
    private var tasks: List<TaskCenterItemInfo> = emptyList()
    /** 签到信息里的红包任务(如浏览看看赚)，列在任务列表之后 */
    private var redPacketTasks: List<TaskCenterItemInfo> = emptyList()
    private var signs: List<Sign> = emptyList()

    private val onTaskClick = CallBackParamListener { param ->
        val info = param as? TaskCenterItemInfo ?: return@CallBackParamListener
        val act = activity ?: return@CallBackParamListener
        when {
            // 新手红包任务
            info.click_type == 4 -> TaskCenterHelper.dispatchRedPackTask(act, info)
            info.status == 1 && !info.reward_action.isNullOrEmpty() -> claim(info)
            info.status == 0 -> NavHelper.nav(act, info)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTaskCenterV2Binding.inflate(inflater, container, false)
        this.binding = binding
        ceilingHeader = TaskCenterCeilingHeaderView(inflater.context)
        binding.ceilingHeaderViewContainer.addView(ceilingHeader)
        binding.taskcenterRecyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.taskcenterRecyclerView.adapter = adapter
        binding.taskcenterRefreshLayout.setOnRefreshListener { load() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TaskCenterHelper.taskListLiveData.observe(viewLifecycleOwner) { if (!TaskCenterHelper.isTaskCenterV2) showTasks(it) }
        TaskCenterHelper.taskListLiveDataNew.observe(viewLifecycleOwner) { if (TaskCenterHelper.isTaskCenterV2) showTasks(it) }
        TaskCenterHelper.signInfoLiveData.observe(viewLifecycleOwner) { info ->
            signs = info.sign ?: emptyList()
            redPacketTasks = info.red_packet_task.orEmpty()
            info.user?.let { ceilingHeader.setAccount(it.score, it.money) }
            adapter.update()
        }
        TaskCenterHelper.signSuccess.observe(viewLifecycleOwner) { data ->
            if (data.isSuccess && isResumed) TaskCenterRewardDialog(requireActivity(), "", data.score).show()
        }
        compositeDisposable.add(RxStickyBus.getInstance().toObservable(TaskCenterRewardRefreshEvent::class.java) { load() })
        load()
    }

    override fun onTabClick(curPos: HomeActivity.TabId, lastPos: HomeActivity.TabId?) {
        load()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
        binding = null
    }

    /** 任务列表和签到信息 */
    private fun load() {
        val binding = binding ?: return
        val done = Runnable { binding.taskcenterRefreshLayout.finishRefresh() }
        if (TaskCenterHelper.isTaskCenterV2) {
            compositeDisposable.add(TaskCenterHelper.httpGetNewTaskList(done, done))
        } else {
            TaskCenterHelper.httpGetTaskList(done, done)
        }
        TaskCenterHelper.requestSignInfo(null, null)
    }

    private fun showTasks(list: List<TaskCenterItemInfo>?) {
        tasks = list.orEmpty().flatMap { module ->
            // 宝箱（item_type 4 的 other_data）在日常任务之前占一行
            val box = if (module.item_type == 4 && !module.other_data.isNullOrEmpty()) listOf(module) else emptyList()
            box + module.item_data.orEmpty().filterIsInstance<TaskCenterItemInfo>().onEach {
                if (module.item_type == 9) it.click_type = 4
            }
        }
        adapter.update()
    }

    /** 领取已完成任务的奖励 */
    private fun claim(info: TaskCenterItemInfo) {
        val act = activity ?: return
        compositeDisposable.add(ApiService.getInstance().toGetReward2(info.reward_action, info.task_action)
            .youthSubscribe(null, {
                UserCenterHelper.updateUserAccount(it.items.total_red, it.items.total_score)
                load()
                if (!act.isFinishing) TaskCenterRewardDialog(act, it.items.score, "").show()
            }, { ToastUtils.showToast(it.message) }))
    }

    private fun onSignClick(sign: Sign) {
        val act = activity ?: return
        if (AppConfigHelper.isNewTask()) {
            CheckInDialog.tryShowDialog(act)
        } else {
            TaskCenterHelper.requestSignRedPack(act, sign) { TaskCenterHelper.requestSignInfo(null, null) }
        }
    }

    private inner class TaskCenterAdapter : RecyclerView.Adapter<QuickViewHolder>() {

        fun update() = notifyDataSetChanged()

        override fun getItemCount() = signs.size + tasks.size + redPacketTasks.size

        private fun task(position: Int) = (position - signs.size).let { tasks.getOrElse(it) { i -> redPacketTasks[i - tasks.size] } }

        override fun getItemViewType(position: Int): Int {
            if (position < signs.size) return TYPE_SIGN
            val task = task(position)
            return when {
                task.item_type == 4 -> TYPE_BOX
                task.click_type == 4 -> TYPE_NEWCOMER
                task.icon_type == "video" && !task.list.isNullOrEmpty() -> TYPE_VIDEO_LIST
                !task.list.isNullOrEmpty() -> TYPE_CHILD_LIST
                else -> TYPE_TASK
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                TYPE_SIGN -> TaskCenterSignHolder(ItemTaskcenterSignBinding.inflate(inflater, parent, false))
                TYPE_NEWCOMER -> TaskCenterNewcomerItemV3Holder(ItemTaskcenterNewcomerTaskV3Binding.inflate(inflater, parent, false), onTaskClick)
                TYPE_CHILD_LIST -> TaskCenterChildListViewHolder(ItemTaskcenterListTaskItemBinding.inflate(inflater, parent, false), onTaskClick)
                TYPE_VIDEO_LIST -> TaskCenterVideoListViewHolder(ItemTaskcenterListTaskItemNewBinding.inflate(inflater, parent, false), onTaskClick)
                TYPE_BOX -> BoxHolder(inflater.inflate(R.layout.item_taskcenter_box, parent, false))
                else -> TaskCenterListViewHolder(ItemTaskcenterListTaskItemBinding.inflate(inflater, parent, false), onTaskClick)
            }
        }

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int) {
            when (holder) {
                is TaskCenterSignHolder -> {
                    val sign = signs[position]
                    holder.setData(sign, signs.getOrNull(position - 1))
                    holder.itemView.setOnClickListener { onSignClick(sign) }
                }
                is TaskCenterNewcomerItemV3Holder -> holder.setData(task(position))
                is TaskCenterListViewHolder -> holder.convert(task(position))
                is TaskCenterVideoListViewHolder -> holder.convert(task(position))
                is BoxHolder -> holder.bind(task(position))
            }
        }
    }

    /** 宝箱：已完成任务数，零/三/六/九个任务的宝箱各开一次 */
    private inner class BoxHolder(view: View) : QuickViewHolder(view) {

        fun bind(module: TaskCenterItemInfo) {
            view.findViewById<TextView>(R.id.boxTitle).text =
                "已完成${module.complete_num}个任务，再完成${module.more_task_num}个可开宝箱"
            val boxes = view.findViewById<LinearLayout>(R.id.boxList)
            boxes.removeAllViews()
            module.other_data.forEach { box ->
                boxes.addView(TextView(view.context).apply {
                    text = "${box.score}金币 " + when (box.status) {
                        2 -> "已开启"
                        1 -> "开启"
                        else -> "还差${box.more_num - module.complete_num}个"
                    }
                    setPadding(12, 12, 12, 12)
                    setOnClickListener { claim(box) }
                }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
        }
    }

    companion object {
        private const val TYPE_SIGN = 1
        private const val TYPE_NEWCOMER = 2
        private const val TYPE_TASK = 3
        private const val TYPE_CHILD_LIST = 4
        private const val TYPE_VIDEO_LIST = 5
        private const val TYPE_BOX = 6
    }
}
