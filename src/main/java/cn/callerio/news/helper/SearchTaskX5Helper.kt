/*
 * Counts taps, vertical scrolls and elapsed time on a web view while a reading task runs, and
 * reports a read to the server once the current rule's thresholds are met. Construction shows the
 * hint layout and fetches the task record. That fetch's success handler installs the touch
 * listener that feeds the gesture detector, and it starts the countdown. Each counted gesture and
 * each finished countdown calls reward(), which either reports one more read or, once the target
 * count is reached, claims the final reward. setCurrentUrl is expected on navigation so that
 * leaving an already credited page restarts the counters.
 */
package cn.callerio.news.helper

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.core.view.GestureDetectorCompat

import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.ArticleActionRecordRule
import cn.callerio.news.model.RuleBean
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.ListUtils
import cn.callerio.news.utils.ObjectUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.view.webview.MyX5WebView

import java.text.MessageFormat

/**
 * rule and mArticleActionRecordRule are lateinit, but the touch listener and timer that lead to
 * reward() are only installed after both are assigned.
 */
@SuppressLint("CheckResult")
class SearchTaskX5Helper(val context: Context, val taskId: String, val mWebView: MyX5WebView, var url: String, article_record_hint_layout: View, val article_record_hint_text: TextView) : GestureDetector.OnGestureListener {

    private val classTarget: String = SearchTaskX5Helper::class.java.simpleName
    lateinit var rule: RuleBean
    var clickCount = 0
    var moveCount = 0
    var timeEnough = false
    /**
     * Holds the URLs already credited with a read; reward() skips these, and setCurrentUrl uses
     * the set to decide whether to restart counting.
     */
    val set = HashSet<String>()
    private var complete = false
    /**
     * Counts the reads credited in this session and is the index into the rule list in
     * getCurrentRule. It is raised before the request and lowered again if the request fails.
     */
    var readCount = 0
    lateinit var mArticleActionRecordRule: ArticleActionRecordRule
    private var mScrollTimer: CountDownTimer? = null
    /**
     * Stays true while a report is in flight, so further gestures cannot send a second request for
     * the same read.
     */
    private var isRequest = false
    private val mDetector: GestureDetectorCompat

    init {
        mDetector = GestureDetectorCompat(context, this)
        article_record_hint_layout.visibility = View.VISIBLE
        fetchRule()
    }

    override fun onDown(e: MotionEvent?): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent?) {

    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        // Each tap counts toward click_num. Returning true only tells the detector the tap was
        // handled; the web view still gets the event because its listener returns false.
        clickCount++
        YouthLogger.d(classTarget, "onSingleTapUp: clickCount = $clickCount")
        reward()
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        // A scroll step counts only if it moves more than 10 pixels vertically, so sideways drags
        // and small jitter are ignored. One long scroll can still add several counts.
        if (Math.abs(distanceY) > 10) {
            moveCount++
            YouthLogger.d(classTarget, "onScroll: moveCount = $moveCount")
            reward()
        }
        return true
    }

    override fun onLongPress(e: MotionEvent?) {
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    private fun resetScrollTimer() {
        if (mScrollTimer != null) {
            mScrollTimer!!.cancel()
            mScrollTimer = null
        }
        // stop_time is in seconds; for example, 30 gives a 30000 ms countdown that ticks every
        // second. Any earlier timer is cancelled first, so only one runs at a time.
        val duration = rule.stop_time * 1000L
        mScrollTimer = object : CountDownTimer(duration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                YouthLogger.d(classTarget, "onTick=" + millisUntilFinished)
            }

            override fun onFinish() {
                mScrollTimer?.cancel()
                mScrollTimer = null
                // The time condition becomes true only when the full countdown ends. reward() is
                // tried here because the tap and scroll counts may already be enough.
                timeEnough = true
                YouthLogger.d(classTarget, "onFinish")
                reward()
            }
        }
        mScrollTimer!!.start()
    }

    fun setCurrentUrl(currentUrl: String) {
        // The old url is checked before it is replaced. If the page being left was credited, the
        // counters reset, with clickCount set to 1 as after a credited read, and the timer
        // restarts.
        if (set.contains(url)) {
            clickCount = 1
            moveCount = 0
            timeEnough = false
            resetScrollTimer()
        }
        url = currentUrl
    }

    private fun reward() {
        YouthLogger.d(classTarget, "reward:readCount=" + readCount + ",clickCount=" + clickCount + ",timeEnough=" + timeEnough + ",moveCount=" + moveCount + ",click_num=" + rule.click_num + ",move_num=" + rule.move_num + ",isReward=" + !set.contains(url))
        // All three conditions must hold together. For example, with click_num 2 and move_num 3,
        // it takes two taps, three counted scrolls and a finished timer.
        if (clickCount >= rule.click_num && timeEnough && moveCount >= rule.move_num && !isRequest) {
            if (!set.contains(url)) {
                if (!mArticleActionRecordRule.isComplete) {
                    readCount++
                    mArticleActionRecordRule.read_num++
                    isRequest = true
                    // This comparison uses read_num after the increment. Below see_num, the read
                    // is reported as an ordinary one; at see_num, the final reward is claimed
                    // instead. With see_num 5, the fifth read takes the else branch.
                    if (mArticleActionRecordRule.read_num < mArticleActionRecordRule.see_num) {
                        ApiService.getInstance().newBannerstatus(taskId).subscribe({
                            isRequest = false
                            // readCount has already been raised, so the next rule in the list
                            // applies to the following read.
                            rule = getCurrentRule()
                            clickCount = 1
                            timeEnough = false
                            moveCount = 0
                            set.add(url)
                            val text_see = MessageFormat.format("看{0}篇可得{1}金币", mArticleActionRecordRule.see_num, mArticleActionRecordRule.task_score)
                            val text_count = MessageFormat.format("已看{0}篇，加油！", mArticleActionRecordRule.read_num)
                            article_record_hint_text.text = MessageFormat.format("{0}, {1}", text_see, text_count)
                        }, {
                            // On failure, the earlier increments are undone so the same read can
                            // be tried again on a later gesture.
                            readCount--
                            mArticleActionRecordRule.read_num--
                            isRequest = false
                        })
                    } else {
                        // Once a final claim succeeds, complete stops any second claim.
                        if (!complete) {
                            ApiService.getInstance().newAdlickend(taskId).subscribe({

                                isRequest = false
                                complete = true
                                val items = it.items
                                val score = ObjectUtils.nullStrToEmpty((items as Map<*, *>)["score"])
                                val desc = ObjectUtils.nullStrToEmpty(items["desc"])
                                // A coin toast appears only when score parses to a number above
                                // zero; otherwise the text says the reward was already earned.
                                if (!TextUtils.isEmpty(score) && CtHelper.parseInt(score) > 0) {
                                    ToastUtils.showCoinToast("$score", false)
                                    article_record_hint_text.text = MessageFormat.format("恭喜，获得{0}金币奖励", score)
                                } else {
                                    article_record_hint_text.text = "当前奖励已获得"
                                }
                            }, {

                            })
                        }
                    }
                }
            }
        }
    }

    fun onDestroy() {
        // Cancelling the timer keeps onFinish from calling reward() after the owner is done with
        // this helper.
        if (mScrollTimer != null) {
            mScrollTimer!!.cancel()
            mScrollTimer = null
        }
    }

    private fun fetchRule() {
        ApiService.getInstance().newAdlickstart(taskId).subscribe({
            val webView = it.string()
            if (!TextUtils.isEmpty(webView))
                YouthLogger.d(classTarget, "getRule:$webView")
            RunUtils.run {
                val resultObj = JsonUtils.getResponseParams(webView)
                if (resultObj != null) {
                    mArticleActionRecordRule = JsonUtils.getObject(resultObj["items"], ArticleActionRecordRule::class.java)
                    val text_see = MessageFormat.format("看{0}篇可得{1}金币", mArticleActionRecordRule.see_num, mArticleActionRecordRule.task_score)
                    rule = getCurrentRule()
                    // The listener always returns false, so the web view still handles every touch
                    // while the detector only watches.
                    mWebView.setOnTouchListener { _, event ->
                        mDetector.onTouchEvent(event)
                        return@setOnTouchListener false
                    }
                    // For a task already complete, no timer starts, so timeEnough stays false and
                    // reward() never reports.
                    if (!mArticleActionRecordRule.isComplete) {
                        val text_count = MessageFormat.format("已看{0}篇，加油！", mArticleActionRecordRule.read_num)
                        article_record_hint_text.text = MessageFormat.format("{0}, {1}", text_see, text_count)
                        resetScrollTimer()
                    } else {
                        article_record_hint_text.text = "当前奖励已获得"
                    }
                }
            }
        }, {

        })
    }

    /**
     * Picks the rule for the next read by readCount and reuses the last rule once the reads pass
     * the end of the list. For example, with three rules and readCount 5, it returns list[2]. An
     * empty list gives a default RuleBean.
     */
    private fun getCurrentRule(): RuleBean {
        val list = mArticleActionRecordRule.rule
        if (!ListUtils.isEmpty(list)) {
            return if (readCount < list.size) {
                list[readCount]
            } else {
                list[list.size - 1]
            }
        }
        return RuleBean()
    }
}
