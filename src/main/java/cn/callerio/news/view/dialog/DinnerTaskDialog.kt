/*
 * Shows the three daily meal-subsidy slots in a dialog and lets the user claim them, or make up a
 * missed one. The companion's showDialog parses the slot list from a navigation parameter. If a
 * slot is claimable, it first calls the reward API and, on success, opens the dialog with that
 * slot as data; otherwise it opens the dialog straight away. In onCreate, initButtonAndTopImg
 * picks the layout mode, header image and button action, and marks the just-claimed slot as
 * claimed before each slot's texts are filled. When a slot can be made up, the button plays a
 * rewarded video through the base dialog and, once it is verified, claims that slot through
 * getTaskReward.
 */
package cn.callerio.news.view.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.widget.roundview.RoundRelativeLayout
import cn.callerio.news.basic.widget.roundview.RoundTextView
import cn.callerio.news.databinding.DinnerTaskDialogBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.newtask.CheckInResult
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterRewardDialog
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.ToastUtils

/**
 * 每日三餐补贴弹窗
 */
class DinnerTaskDialog(
      context: Context
    , private val dinnerTaskList: List<DinnerTaskItem> = DinnerTaskList()
    , var data: DinnerTaskItem? = null
) : BaseMobMediaDialog(context) {

    /**
     * Inflated on first access, which is the initDialog call in onCreate; every later view lookup
     * reads this one binding.
     */
    private val binding: DinnerTaskDialogBinding by lazy {
        DinnerTaskDialogBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)

        // Slots are read by position 0, 1 and 2, so the list needs at least three entries; these
        // positions pair with the views suffixed 1, 2 and 3.
        var dinnerData1 = dinnerTaskList[0]
        var dinnerData2 = dinnerTaskList[1]
        var dinnerData3 = dinnerTaskList[2]

        // Must run before the slot texts below: with data set, it changes the just-claimed slot's
        // status to 2, so setBottomText then labels it as claimed instead of claimable.
        initButtonAndTopImg()

        binding.dinnerTaskText3.text = dinnerData3.score + "金币"
        binding.dinnerTaskItemTime3.text = getTaskTimeStr(dinnerData3)
        setBottomText(binding.dinnerTaskBottomText3, binding.dinnerTaskBottomArrow3, dinnerData3)
        // Highlighting happens only after a claim, and only for the slot flagged current == 1.
        if (data != null&&dinnerData3.current==1){
            setItemSelect(binding.dinnerTask3, binding.dinnerTaskText3, binding.dinnerTaskItemText3, binding.dinnerTaskItemTime3, binding.dinnerTaskBg3)
        }

        binding.dinnerTaskText2.text = dinnerData2.score + "金币"
        binding.dinnerTaskItemTime2.text = getTaskTimeStr(dinnerData2)
        setBottomText(binding.dinnerTaskBottomText2, binding.dinnerTaskBottomArrow2, dinnerData2)
        if (data != null&&dinnerData2.current==1){
            setItemSelect(binding.dinnerTask2, binding.dinnerTaskText2, binding.dinnerTaskItemText2, binding.dinnerTaskItemTime2, binding.dinnerTaskBg2)
        }

        binding.dinnerTaskText1.text = dinnerData1.score + "金币"
        binding.dinnerTaskItemTime1.text = getTaskTimeStr(dinnerData1)
        setBottomText(binding.dinnerTaskBottomText1, binding.dinnerTaskBottomArrow1, dinnerData1)
        if (data != null&&dinnerData1.current==1){
            setItemSelect(binding.dinnerTask1, binding.dinnerTaskText1, binding.dinnerTaskItemText1, binding.dinnerTaskItemTime1, binding.dinnerTaskBg1)
        }

        binding.dialogWxClose.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Kept so that dismiss can cancel the repeating hand animation.
     */
    private var handAnimation: ValueAnimator? = null
    /**
     * Posted with a 500 ms delay when a slot can be made up; it returns early if the host activity
     * is already finishing, so no animation starts on a closing screen.
     */
    private val showHandRunnable = Runnable {
        if (activity.isFinishing) {
            return@Runnable
        }
        binding.dialogCheckHand.visibility = View.VISIBLE
        handAnimation = AnimUtils.showGuideHeadAnim(binding.dialogCheckHand, 15, true)
    }


    /**
     * Background image shown only in the just-claimed layout.
     */
    private val bgUrl = "http://res.cdn.example/app-res/img_dinner_bg.webp"


    /**
     * Header images per slot: the get images follow a claim and the wait images mark an upcoming
     * slot; the miss image is both the default and the make-up state.
     */
    private var headGetUrl = "http://res.cdn.example/app-res/img_dinner_get_1.png"



    private var headGetUrl2 = "http://res.cdn.example/app-res/img_dinner_get_2.png"



    private var headGetUrl3 = "http://res.cdn.example/app-res/img_dinner_get_3.png"


    private var headWaitUrl1 = "http://res.cdn.example/app-res/img_dinner_1.png"

    private var headWaitUrl2 = "http://res.cdn.example/app-res/img_dinner_2.png"

    private var headWaitUrl3 = "http://res.cdn.example/app-res/img_dinner_3.png"

    private var headMissUrl = "http://res.cdn.example/app-res/img_dinner_miss.png"


    /**
     * 根据各时段状态设置顶部图片与按钮
     */
    @SuppressLint("SetTextI18n")
    private fun initButtonAndTopImg(){
        // imageUrl and text are overwritten slot by slot from the third to the first, so the
        // earliest slot that is pending or missed decides them, and the miss image stays if no
        // slot matches. For example, statuses 2, 0, 0 give the second slot's wait image and a
        // button text such as "11点-13点再来".
        var dinnerData1 = dinnerTaskList[0]
        var dinnerData2 = dinnerTaskList[1]
        var dinnerData3 = dinnerTaskList[2]
        var imageUrl = headMissUrl
        var text = ""
        // True when any slot has status 3 (can be made up); it is computed before the claimed
        // slot's status is rewritten below.
        var isNeedMiss =false
        for (item in dinnerTaskList){
            if (item.status==3){
                isNeedMiss = true
                break
            }
        }
        // With data set, the dialog uses the just-claimed layout: transparent root, a title
        // showing the claimed score, the background image and a deeper content margin. The show
        // event is reported with type "1".
        if (data != null){
            var params = binding.dinnerTaskContent.layoutParams as RelativeLayout.LayoutParams
            params.topMargin = 162.dp2px()
            binding.dialogWxRoot.delegate.backgroundColor = context.resources.getColor(R.color.transparent)
            binding.dialogTitle.visibility=View.VISIBLE
            binding.dialogWxBg.visibility = View.VISIBLE
            ImageLoaderHelper.get().load(binding.dialogWxBg,bgUrl,false)
            binding.dialogDinnerTop.translationY = 30.dp2px().toFloat()
            binding.dialogTitle.text = "+"+data?.score
            reportShow("1")
        }else{
            // Without data, the compact white layout is used, and the show type is "2" when a
            // make-up is possible, otherwise "0".
            var params = binding.dinnerTaskContent.layoutParams as RelativeLayout.LayoutParams
            params.topMargin = 22.dp2px()
            binding.dialogWxRoot.delegate.backgroundColor = context.resources.getColor(R.color.white)
            binding.dialogTitle.visibility=View.GONE
            binding.dialogWxBg.visibility=View.GONE
            binding.dialogDinnerTop.translationY = -20.dp2px().toFloat()
            val layoutParams =
                binding.dialogWxClose.layoutParams as ViewGroup.MarginLayoutParams?
            layoutParams!!.bottomMargin = 90.dp2px()
            reportShow( if (isNeedMiss) "2" else "0")
        }

        // Status codes here: 0 not started, 2 claimed (dimmed to half opacity), 3 can be made up;
        // status 1 leaves the slot untouched.
        if (dinnerData3.status==0){//未开始
            imageUrl = headWaitUrl3
            text = getTaskTimeStr(dinnerData3)+"再来"
        }else if ( dinnerData3.status==2){//已领取
            binding.dinnerTask3.alpha = 0.5f
            binding.dinnerTaskBottomText3.alpha = 0.5f
        }else if (dinnerData3.status==3){//可补领
            imageUrl = headMissUrl
        }

        if (dinnerData2.status==0){
            imageUrl = headWaitUrl2
            text = getTaskTimeStr(dinnerData2)+"再来"
        }else if (dinnerData2.status==2){
            binding.dinnerTask2.alpha = 0.5f
            binding.dinnerTaskBottomText2.alpha = 0.5f
        }else if (dinnerData2.status==3){
            imageUrl = headMissUrl
        }

        if (dinnerData1.status==0){
            imageUrl = headWaitUrl1
            text = getTaskTimeStr(dinnerData1)+"再来"
        }else if (dinnerData1.status==2){
            binding.dinnerTask1.alpha = 0.5f
            binding.dinnerTaskBottomText1.alpha = 0.5f
        }else if (dinnerData1.status==3){
            imageUrl = headMissUrl
        }

        //刚领取的时段本地标记为已领取，并换成对应的领取头图
        if (data != null){
            // These writes change the shared list items themselves, which onCreate then reads.
            // They run in the same third-to-first order, so if several slots were flagged current,
            // the first slot's image would win.
            if (dinnerData3.current == 1){
                dinnerData3.status = 2
                imageUrl = headGetUrl3
            }
            if (dinnerData2.current == 1){
                dinnerData2.status = 2
                imageUrl = headGetUrl2
            }
            if (dinnerData1.current == 1){
                dinnerData1.status = 2
                imageUrl = headGetUrl
            }
        }
        /**
         * 有可补领时段：点击看广告补领；否则点击关闭
         */
        if (isNeedMiss){
            //展示手势
            binding.dialogCheckHand.postDelayed(showHandRunnable,500)
            //按钮
            binding.llayoutBtn.setOnClickListener {
                adAdButtonClick()
            }
            // The whole root responds with the same action as the button.
            binding.dialogWxRoot.setOnClickListener {
                adAdButtonClick()
            }
        }else{
            // The button keeps its layout text unless a pending slot set text above.
            if (text.isNotNullOrEmpty()){
            binding.textBtn.text = text
            }
            binding.llayoutBtn.setOnClickListener {
                dismiss()
            }
            binding.dialogWxRoot.setOnClickListener {
                dismiss()
            }
        }
        YouthLogger.d("DinnerTaskDialog", "headImagUrl" +imageUrl)
        // Loaded last, so a claimed-slot image chosen above takes precedence over the wait and
        // miss images.
        ImageLoaderHelper.get().load(binding.dialogDinnerTop,imageUrl,false)
    }

    @SuppressLint("SetTextI18n")
    private fun adAdButtonClick() {
        SensorElementClickParam(
            "daily_three_meals_subsidy_pop"
            ,"daily_three_meals_subsidy_receive",
            "看广告领补贴"
        ).track()

        // Only the first slot with status 3 is made up per video; nothing happens if none is left.
        var item = dinnerTaskList.firstOrNull{ it.status ==3 }
        if (item != null){
            //去激励视频
            loadAd(item)
        }
    }



    private fun loadAd(adData: DinnerTaskItem?) {
        // The slot's scene config must carry both a scene id and a mixed position id. Otherwise no
        // request is sent, although the click event is still reported.
        val sceneConfig = adData?.media_with_scene_config
        ModuleMediaSceneHelper.reportMediaSceneClickEvent(
            "Mixed",
            sceneConfig
        )
        val mediaSceneId = sceneConfig?.sceneId
        val codeId = sceneConfig?.mixedPositionId
        if (mediaSceneId != null && codeId != null) {
            // On failure, the dialog's window is made visible again and an error toast is chosen
            // from the code and message.
            requestMobMixedMedia(
                mediaSceneId = mediaSceneId,
                mediaMixedPositionId = codeId,
                loading = true,
                failed = {code, message->
                    window?.decorView?.visibility= View.VISIBLE
                    ModuleMediaRequestHelper.handleMediaRequestFailedToast(codeId,code,message )
                },
                next = { rewardVerify, hasShow, adExtra ->
                    if (rewardVerify && adExtra != null) {
                        // A verified reward with ad extras claims the slot without passing a list,
                        // so getTaskReward shows the generic reward dialog instead of reopening
                        // this one; this dialog then closes.
                        getTaskReward(activity,adData!!)
                        dismiss()
                    } else {
                        // Any unverified result makes the window visible again and shows the
                        // watch-the-video tip.
                        window?.decorView?.visibility= View.VISIBLE
                        ToastUtils.toast(R.string.play_reward_video_tips)
                    }
                }
            )
        }
    }


    companion object{
        /**
         * Does nothing when the parameter is empty or cannot be parsed. Only the first slot with
         * status 1 is claimed, and the dialog then opens from the reward callback, so a failed
         * claim shows no dialog.
         */
        fun showDialog(activity: Activity, itemModel: NavInfo) {
            YouthLogger.d("DinnerTaskDialog", "DinnerTaskDialog show：${itemModel.param}")
            if (itemModel.param.isNotNullOrEmpty()) {
                var list = YouthJsonUtils.fromJsonList(itemModel.param, DinnerTaskItem::class.java)
                if (list != null) {
                    for (item in list) {
                        if (item.status == 1) {
                            //可领取
                            getTaskReward(activity, item,list)
                            return
                        }
                    }
                    DinnerTaskDialog(activity,list).show()
                }
            }
        }


        /**
         * Requests the reward for data.type on an IO thread and handles the result on the main
         * thread. On success, a non-null dataList reopens this dialog in just-claimed mode with
         * data as the claimed slot, while a null list shows the task-center reward dialog with the
         * returned score. In both cases a refresh event is posted afterwards. A failed response
         * shows a retry toast, and an error shows its message.
         */
        private fun getTaskReward(activity: Activity, data: DinnerTaskItem, dataList: List<DinnerTaskItem>? = null) {
            ApiService.getInstance()
                .momentReward(data.type)
                .compose(RxSchedulers.io_main())
                .subscribe({ response ->
                    if (response!!.success && response.items != null) {
                        if (dataList != null){
                            //领取成功
                            DinnerTaskDialog(activity,dataList,data).show()
                        }else{
                            TaskCenterRewardDialog(
                                activity,
                                (response.items as CheckInResult).score,
                                null,
                                null,
                                true
                            ).show()
                        }
                        RxStickyBus.getInstance().post(TaskCenterRewardRefreshEvent())
                    }else{
                        YouthToastUtils.showToast("领取失败，请重试")
                    }

                }, {
                    Log.e("CheckInDialog", "getNewSignList -->" + it.message)
                    YouthToastUtils.showToast(it.message)

                })
        }


    }



    /**
     * Reports the popup display, with s as its type: "1" after a claim, "2" when a make-up slot
     * exists, "0" otherwise.
     */
    private fun reportShow(s: String) {
        SensorPopWindowParam(
            null,
            "daily_three_meals_subsidy_pop",
            "每日三餐补贴弹窗",
            null,
            null,
            s
        ).track()
    }

    /**
     * Formats the slot's hours; for example, start 11 and end 13 give "11点-13点".
     */
    private fun getTaskTimeStr(dinnerData : DinnerTaskItem):String{
        return "${dinnerData?.start}点-${dinnerData?.end}点"
    }

    /**
     * 高亮当前时段的背景颜色与字体颜色
     */
    private fun setItemSelect(
        dinnerTask: RoundRelativeLayout,
        dinnerTaskText: RoundTextView,
        dinnerTaskItemText: TextView,
        dinnerTaskItemTime: TextView,
        dinnerTaskBg: View) {
        // Called only for the slot flagged current after a claim; no code here resets these
        // colors.
        dinnerTask.delegate.backgroundColor = context.resources.getColor(R.color.color_FF923A)
        dinnerTaskText.delegate.backgroundColor = context.resources.getColor(R.color.color_FE3F3B)
        dinnerTaskText.setTextColor(context.resources.getColor(R.color.white))
        dinnerTaskItemText.setTextColor(context.resources.getColor(R.color.white))
        dinnerTaskItemTime.setTextColor(context.resources.getColor(R.color.white))
        dinnerTaskBg.visibility=View.VISIBLE
    }

    /**
     * 根据状态设置底部按钮样式
     */
    private fun setBottomText(
        dinnerTaskBottomText: RoundTextView,
        arrowImageView: ImageView,
        dinnerData: DinnerTaskItem
    ) {
        // Slots that cannot be made up get the white pill with red text and a hidden arrow. Status
        // 3 keeps the layout's own styling and shows the arrow.
        if (dinnerData.status != 3) {//不可补领
            dinnerTaskBottomText.delegate.backgroundColor = context.resources.getColor(R.color.white)
            dinnerTaskBottomText.setTextColor(context.resources.getColor(R.color.color_FF4324))
            arrowImageView.visibility=View.INVISIBLE
        }else{
            arrowImageView.visibility=View.VISIBLE
        }
        dinnerTaskBottomText.text = getBottomText(dinnerData.status)
    }

    /**
     * Maps a status code to its label: 0 pending, 1 claimable, 2 claimed, 3 make-up; any unknown
     * code falls back to pending.
     */
    private fun getBottomText(status: Int): CharSequence {
        return when (status) {
            0-> {
                "待领取"
            }
            1-> {
                "可领取"
            }
            2 -> {
                "已领取"

            }
            3 -> {
                "可补领"

            }
            else -> {
                "待领取"
            }
        }
    }

    /**
     * Stops the hand animation and removes a show runnable that is still pending, so the hand
     * never starts after the dialog is gone.
     */
    override fun dismiss() {
        super.dismiss()
        handAnimation?.cancel()
        handAnimation = null
        binding.dialogCheckHand.removeCallbacks(showHandRunnable)
    }


}
