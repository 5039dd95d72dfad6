/*
 * Runs when a dialog view is clicked, comparing the clicked view with the binding's three egg
 * containers and the close view. An egg acts only when its number equals currentEggIndex: egg one
 * grants the first reward, and egg two plays a reward video. Egg three is gated by a countdown,
 * then plays a video or shares depending on its action type. Each handled egg click sends a
 * pop-window click event to SensorsUtils.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.view.View
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowElementClickParam
import cn.callerio.news.utils.ToastUtils

/**
 * Handles a click on one of the golden eggs or the close button of the dialog.
 */
internal class ArticleRelateBreakEggRedDialogOnClickListenerClosure1x1(
    private val dialog: ArticleRelateBreakEggRedDialog,
    private val view: View
) : () -> Unit {
    override fun invoke() {
        dialog.binding.apply {
            // Clicking an egg that is not the current one does nothing and records no event.
            if (view == egg1Container) {
                if (dialog.currentEggIndex == 1) {
                    dialog.rewardFirst()
                    SensorsUtils.track(
                        SensorPopWindowElementClickParam(
                                0,
                                dialog.windowName,
                                "first_egg",
                                "金蛋1",
                                ""
                        )
                    )
                }

            } else if (view == egg2Container) {
                if (dialog.currentEggIndex == 2) {
                    // The second container uses the response's egg1 data. When egg1 is null no
                    // video plays, but the click is still tracked.
                    dialog.redPackageResponse.egg1?.let { dialog.showRewardVideo(it) }
                    SensorsUtils.track(
                        SensorPopWindowElementClickParam(
                                0,
                                dialog.windowName,
                                "second_edd",
                                "金蛋2",
                                ""
                        )
                    )
                }

            } else if (view == egg3Container) {
                // The toast shows only while the egg is not clickable and time remains: with
                // countDownTime 5 it reports 5 seconds, while with countDownTime 0 the click goes
                // on to the index check.
                if (!dialog.isEgg3Clickable && dialog.countDownTime > 0) {
                    ToastUtils.showToast("需要等待${dialog.countDownTime}秒才可以继续拆金蛋哦！")
                } else {
                    if (dialog.currentEggIndex == 3) {
                        // Returning here leaves invoke entirely, so no tracking event is sent for
                        // the third egg.
                        if (dialog.redPackageResponse.egg2 == null) {
                            // nothing to do without data for the third egg
                            return
                        }
                        // Only action types 0 (video) and 1 (share) act. Any other value does
                        // nothing but is still tracked below.
                        if (dialog.redPackageResponse.egg2.actionType == 0) {
                            dialog.showRewardVideo(dialog.redPackageResponse.egg2)
                        } else if (dialog.redPackageResponse.egg2.actionType == 1) {
                            dialog.shareArticle()
                        }

                        SensorsUtils.track(
                            SensorPopWindowElementClickParam(
                                0,
                                dialog.windowName,
                                "third_egg",
                                "金蛋3",
                                ""
                            )
                        )

                    }

                }
            }else if (view == closeView) {
                dialog.dismiss()
            }
        }
    }
}
