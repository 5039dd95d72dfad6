/*
 * Shows a dialog that cannot be cancelled and picks one of two checks at random before a reward is
 * claimed: dragging a button onto a target area, or shaking the device. Both checks end in
 * requestReward. It runs the optional callback, asks the server for the reward named by
 * rewardAction, shows the score toast when items are present, and dismisses the dialog on success.
 * A failed request leaves the dialog open. The drag check is an inner touch listener that moves
 * the button with the finger, tracks overlap with the target, and claims only on release inside
 * it.
 */
package cn.callerio.news.ui.guard

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogHumanVerifyBinding
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.utils.ShakeManager
import cn.callerio.news.utils.ToastUtils
import java.util.Random

/**
 * 用户验证
 */
class HumanVerifyDialog(context: Context, val rewardAction: String, val verifyCallBack: (() -> Unit)? = null) : BaseDialog(context) {

    /**
     * Inflated on first access, which happens in the init block, so the views exist before
     * onCreate configures them.
     */
    val binding by lazy {
        DialogHumanVerifyBinding.inflate(layoutInflater)
    }

    init {
        val root = binding.root
        initDialog(root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only finishing a check can close the dialog, because back presses and outside taps are
        // ignored.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        //效果随机展示
        val verifyNum = Random().nextInt(2)
        if (verifyNum == 0) {
            // nextInt(160) gives 0..159, so the angle is -80..79 degrees; for example, 100 gives
            // 20. The finger hint gets the same angle so it lines up with the rotated drag area.
            val angle = (Random().nextInt(160) - 80).toFloat()
            binding.rotation1.rotation = angle
            binding.finger.rotation = angle
            binding.shakeOpen.visibility = View.GONE
            binding.openRedPacket.visibility = View.GONE
            binding.dragableArea.visibility = View.VISIBLE
            binding.dragableBtn.setOnTouchListener(DragTargetMoveListener(binding.finger, binding.dragTarget, binding.dragEnd))
        }

        if (verifyNum == 1) {
            binding.dragableArea.visibility = View.GONE
            binding.openRedPacket.visibility = View.GONE
            binding.shakeOpen.visibility = View.VISIBLE
            // Every detected shake calls requestReward while the dialog is showing.
            val shakeManager = ShakeManager(activity)
            shakeManager.shakeListener = object : ShakeManager.ShakeListener {
                override fun onShake() {
                    requestReward()
                }
            }
            // Stops shake detection on any dismiss, including the one after a successful reward.
            setOnDismissListener {
                shakeManager.stop()
            }
        }

    }


    private fun requestReward() {
        // Runs before the request starts, whatever its result.
        verifyCallBack?.invoke()
        ApiService.instance.toGetReward2(rewardAction)
                .compose(RxSchedulers.io_main())
                .youthSubscribe(success = {
                    if (it.items != null) {
                        ToastUtils.showAccountRewardScoreToast((it.items as HttpDialogRewardInfo).score)
                    }
                    dismiss()
                }, fail = {

                })
    }

    /**
     * 从拖动元素拖到目标区域的监听器
     */
    inner class DragTargetMoveListener(
            var finger: View,
            var dragTarget: View,
            var dragEnd: View
    ) : View.OnTouchListener {
        /**
         * Touch point in the button's own coordinates; because the button is moved by each delta,
         * this stays the grab point.
         */
        var lastx = 0
        var lasty = 0
        /**
         * The button's bounds at ACTION_DOWN, restored on release.
         */
        var left = 0
        var top = 0
        var right = 0
        var bottom = 0
        /**
         * True while the last move overlapped the target, so the fade and vibration fire once per
         * entry, not on every move.
         */
        var inTarget = false
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val eventAction = event.action
            val disX = event.x.toInt()
            val disY = event.y.toInt()
            when (eventAction) {
                MotionEvent.ACTION_DOWN -> {
                    finger.visibility = View.INVISIBLE
                    left = v.left
                    right = v.right
                    top = v.top
                    bottom = v.bottom
                    lastx = disX
                    lasty = disY
                }
                MotionEvent.ACTION_MOVE -> {
                    // Press at local x 30, then an event at local x 42 shifts the button 12 px
                    // right, putting the finger back at local 30.
                    val l = disX - lastx
                    val m = disY - lasty
                    v.layout(v.left + l, v.top + m, +v.right + l, +v.bottom + m)

                    // 判断当前位置是否在目标区域内
                    val location = IntArray(2)
                    //当前view的位置
                    v.getLocationInWindow(location)
                    val currentX = location[0].toFloat()
                    val currentY = location[1].toFloat()

                    //获取目标区域的位置
                    dragTarget.getLocationInWindow(location)
                    val targetX = location[0].toFloat()
                    val targetY = location[1].toFloat()


                    // Tests whether the target's top-left corner lies inside the button's window
                    // bounds. For a button at x 100 with width 80, a target x of 101..180 counts,
                    // while 100 does not. On the y axis the top edge is included.
                    val isOutTargetXRange = targetX <= currentX || targetX > currentX + v.width
                    val isOutTargetYRange = targetY < currentY || targetY > currentY + v.height
                    if (isOutTargetXRange || isOutTargetYRange) {
                        if (inTarget) {
                            inTarget = false
                            // Reset to fully visible so the fade-out always starts from opaque.
                            dragEnd.alpha = 1f
                            dragEnd.animate().alpha(0f)
                                    .setDuration(200).start()
                        }
                    } else {
                        if (!inTarget) {
                            inTarget = true
                            dragEnd.animate().alpha(1f)
                                    .setDuration(200).start()
                            // 当到达目标位置后震动
                            try {
                                val vibrator = context
                                        .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                                // Vibrates for 50 ms; any exception, such as a failed cast, is
                                // caught and only printed.
                                vibrator.vibrate(50L)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    finger.visibility = View.VISIBLE
                    // Snaps back to the starting bounds whether or not the target was reached.
                    v.layout(left, top, right, bottom)
                    if (inTarget) {
                        inTarget = false
                        requestReward()
                    }
                }
            }
            // Consuming every event keeps the MOVE and UP events coming to this listener.
            return true
        }
    }
}
