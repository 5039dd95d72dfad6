/*
 * Tracks a reader's activity on a web view page and claims coin rewards once each page has been
 * clicked, scrolled and viewed long enough. Constructing the helper shows the hint layout and
 * requests the task rule. When the rule arrives, the web view's touches are fed to a gesture
 * detector whose tap and scroll callbacks raise counters, and a countdown timer marks the dwell
 * time. Every counter change and the timer's end go through reward(), which checks the thresholds,
 * blocks duplicate claims with isRequest and the set of rewarded URLs, and writes progress to the
 * hint text. Callers report navigation through setCurrentUrl and stop the timer with onDestroy.
 */
package cn.callerio.news.helper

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
import cn.callerio.news.view.webview.game.IWebView
import io.reactivex.disposables.CompositeDisposable
import java.text.MessageFormat
import kotlin.math.abs

class SearchTaskHelper(val context: Context, val taskId: String?,
                       val mWebView: IWebView, var url: String,
                       article_record_hint_layout: View,
                       val article_record_hint_text: TextView) : GestureDetector.OnGestureListener {


    lateinit var rule: RuleBean//当前任务
    var clickCount = 0 //点击数
    var moveCount = 0//滚动数
    var timeEnough = false//时间是否足够
    /**
     * Indexes the rule list in currentRule, so it selects the thresholds for the next article.
     */
    var readCount = 0//阅读完成的文章的数量

    private var mScrollTimer: CountDownTimer? = null//滚动计时器

    private var isRequest = false//是否在获取奖励，防止重复获取奖励
    private var complete = false    //全部完成
    private val classTarget = SearchTaskHelper::class.java.simpleName
    /**
     * URLs that have already earned a reward; a page in this set cannot trigger another one.
     */
    val set = HashSet<String>()

    /**
     * Assigned only in the rule response, and the touch listener and first timer are set up after
     * that assignment.
     */
    lateinit var mArticleActionRecordRule: ArticleActionRecordRule
    /** 手势监听器  */
    private var mDetector: GestureDetectorCompat = GestureDetectorCompat(context, this)
    private var mCompositeDisposable: CompositeDisposable? = CompositeDisposable()

    init {
        article_record_hint_layout.visibility = View.VISIBLE
        getRule_2()
    }

    fun setCompositeDisposable(mCompositeDisposable: CompositeDisposable?) {
        // Adds the old container to the new one, so disposing the new container also disposes
        // earlier subscriptions. Passing null or the same instance adds nothing.
        val previous = this.mCompositeDisposable
        if (previous != null && previous !== mCompositeDisposable) mCompositeDisposable?.add(previous)
        this.mCompositeDisposable = mCompositeDisposable
    }

    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent) {

    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        clickCount++
        YouthLogger.d(classTarget, "onSingleTapUp: clickCount = $clickCount")
        reward()
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        // distanceY is the movement since the previous scroll event, so one long drag made of
        // steps over 10 px can add several counts.
        if (abs(distanceY) > 10) {
            moveCount++
            YouthLogger.d(classTarget, "onScroll: moveCount = $moveCount")
            reward()
        }
        return true
    }

    override fun onLongPress(e: MotionEvent) {

    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        return false
    }


    private fun resetScrollTimer() {//重置滚动计时器
        mScrollTimer?.cancel()
        mScrollTimer = null
        // stop_time is in seconds: a value of 15 gives a 15000 ms countdown that ticks every
        // second. The old timer is cancelled first so only one countdown runs.
        mScrollTimer = object : CountDownTimer((rule.stop_time * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                YouthLogger.d(classTarget, "onTick= $millisUntilFinished")
            }

            override fun onFinish() {
                mScrollTimer?.cancel()
                mScrollTimer = null
                timeEnough = true
                YouthLogger.d(classTarget, "onFinish")
                // Called directly because clicks and scrolls may already meet their thresholds,
                // with no further gesture coming to trigger the check.
                reward()
            }
        }
        mScrollTimer?.start()
    }

    /**
     * 切换到新的页面
     */
    fun setCurrentUrl(currentUrl: String) {
        // The check uses the URL being left, so counters and the timer restart only if that page
        // was already rewarded; otherwise progress carries over to the new page.
        if (set.contains(url)) {
            clickCount = 1
            moveCount = 0
            timeEnough = false
            resetScrollTimer()
        }
        url = currentUrl
    }

    private fun reward() {//奖励
        YouthLogger.d(classTarget, "reward:readCount=$readCount" +
                ",clickCount=$clickCount" +
                ",timeEnough=$timeEnough" +
                ",moveCount=$moveCount" + ",click_num=" + rule.click_num +
                ",move_num=" + rule.move_num + ",isReward=" + !set.contains(url))
        // All five conditions must hold, and any gesture or the timer's end can be the one that
        // completes them.
        if (clickCount >= rule.click_num && timeEnough && moveCount >= rule.move_num && !isRequest && !set.contains(url)) {
            if (mArticleActionRecordRule.isComplete()) {
                return
            }
            // Both counts are raised before the request is sent, and each error handler below
            // lowers them again.
            readCount++
            mArticleActionRecordRule.read_num++
            isRequest = true
            // Example: with see_num 3, raising read_num from 1 to 2 takes this branch, and raising
            // it from 2 to 3 takes the final claim below.
            if (mArticleActionRecordRule.read_num < mArticleActionRecordRule.see_num) {
                mCompositeDisposable?.add(ApiService.getInstance().newBannerstatus(taskId).subscribe({
                    isRequest = false
                    // readCount has just been raised, so this loads the next article's thresholds,
                    // and the click count restarts at 1.
                    rule = currentRule
                    clickCount = 1
                    timeEnough = false
                    moveCount = 0
                    set.add(url)
                    val str1 = MessageFormat.format("看{0}篇可得{1}金币",
                            mArticleActionRecordRule.see_num, mArticleActionRecordRule.task_score)
                    val str2 = MessageFormat.format("已看{0}篇，加油！", mArticleActionRecordRule.read_num)
                    article_record_hint_text.text = MessageFormat.format("{0}, {1}", str1, str2)
                }) {
                    isRequest = false
                    readCount--
                    mArticleActionRecordRule.read_num--
                })
            } else {
                // After one successful final claim, complete stops any further claim.
                if (complete) return
                mCompositeDisposable?.add(ApiService.getInstance().newAdlickend(taskId).subscribe({ responseModel ->
                    isRequest = false
                    complete = true
                    val items = responseModel.items as Map<String, Any>?
                    val score = ObjectUtils.nullStrToEmpty(items!!["score"])
                    val desc = ObjectUtils.nullStrToEmpty(items["desc"])
                    // A coin toast appears only for a positive score; otherwise the hint says the
                    // reward was already obtained.
                    if (!TextUtils.isEmpty(score) && CtHelper.parseInt(score) > 0) {
                        ToastUtils.showCoinToast(score, false)
                        article_record_hint_text.text = MessageFormat.format("恭喜，获得{0}金币奖励", score)
                    } else {
                        article_record_hint_text.text = "当前奖励已获得"
                    }
                }) {
                    isRequest = false
                    readCount--
                    mArticleActionRecordRule.read_num--
                })
            }
        }
    }


    /**
     * 获取阅读页点击处理规则
     */
    private fun getRule_2() {
        mCompositeDisposable?.add(ApiService.getInstance().newAdlickstart(taskId).subscribe( {
                val string = it.string()
                if (!TextUtils.isEmpty(string)) {
                    YouthLogger.d(classTarget, "getRule: $string")
                }

                RunUtils.run {
                    val responseModel = JsonUtils.getResponseParams(string)
                    if (responseModel != null) {
                        mArticleActionRecordRule = JsonUtils.getObject(responseModel["items"], ArticleActionRecordRule::class.java)
                                as ArticleActionRecordRule
                        val str1 = MessageFormat.format("看{0}篇可得{1}金币",
                                mArticleActionRecordRule.see_num, mArticleActionRecordRule.task_score)
                        rule = currentRule
                        // The detector only observes touches; returning false leaves the web view
                        // to handle them itself.
                        mWebView.internalWebView.setOnTouchListener { _, event ->
                            mDetector.onTouchEvent(event)
                            false
                        }
                        // The dwell timer starts only while the task is incomplete, so a finished
                        // task never counts time.
                        if (!mArticleActionRecordRule.isComplete()) {
                            val str2 = MessageFormat.format("已看{0}篇，加油！", mArticleActionRecordRule.read_num)
                            article_record_hint_text.text = MessageFormat.format("{0}, {1}", str1, str2)
                            resetScrollTimer()
                        } else {
                            article_record_hint_text.text = "当前奖励已获得"
                        }
                    }
                }
            }) {

        })
    }

    /**
     * 按已读篇数取当前规则，超出规则数量时取最后一个规则
     */
    private val currentRule: RuleBean
        get() {
            val rule = mArticleActionRecordRule.rule
            if (!ListUtils.isEmpty(rule)) {
                // Example: with two rules and readCount 5, the last rule applies. An empty list
                // gives a default RuleBean.
                return if (readCount < rule.size) {
                    rule[readCount]
                } else {
                    rule[rule.size - 1]
                }
            }
            return RuleBean()
        }

    fun onDestroy() {
        // Only the timer is stopped here; the subscriptions held in the composite are not disposed
        // by this method.
        mScrollTimer?.cancel()
        mScrollTimer = null
    }

}
