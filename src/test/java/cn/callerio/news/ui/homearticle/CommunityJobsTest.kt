package cn.callerio.news.ui.homearticle

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.model.Article
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo
import cn.callerio.news.ui.homearticle.articledetail.CommentListFragment
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.homearticle.helper.HotRankFromType
import cn.callerio.news.ui.homearticle.helper.HotRankHelper
import cn.callerio.news.ui.homearticle.helper.SearchHistoryHelp
import cn.callerio.news.ui.sentence.SentenceActivity
import cn.callerio.news.ui.sentence.dialog.SentenceImageDialog
import cn.callerio.news.ui.usercenter.activity.UserFollowListActivity
import cn.callerio.news.ui.usercenter.activity.UserHomeActivity
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.testing.AppTestKit
import cn.callerio.news.testing.AppTestKit.waitFor
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import cn.callerio.news.testing.answer
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.app.AppServer

/** Comments, search, hot rank, follows, gold sentences, through the app's pages */
@RunWith(RobolectricTestRunner::class)
class CommunityJobsTest {

    private lateinit var server: AppServer

    @Before
    fun setUp() {
        server = AppTestKit.startServer()
        AppTestKit.registerAndLogin()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    private fun click(root: View, text: String) {
        waitFor { find(root, text) != null }
        find(root, text)!!.performClick()
        AppTestKit.idle(100)
    }

    private fun content(activity: Activity): View = activity.window.decorView

    /** types into the search box and presses the search button beside it */
    private fun search(page: Activity, word: String) {
        val input = page.findViewById<EditText>(R.id.et_search)
        input.setText(word)
        (input.parent as ViewGroup).getChildAt(1).performClick()
        AppTestKit.idle(100)
    }

    /** writes in the comment dialog that the page opened and sends */
    private fun sendInDialog(text: String) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etEditor).setText(text)
        dialog.findViewById<View>(R.id.tv_ok).performClick()
    }

    @Test
    fun postedCommentComesFirstAndAReplyRaisesTheParentsReplyCount() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val article = Article().apply { id = "900001"; title = "城市夜跑的年轻人越来越多" }
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, CommentListFragment.newInstance(article, ArticleDetailConfigInfo())).commitNow()
        click(content(host), "暂无评论，快来抢沙发")
        sendInDialog("夜跑真不错")
        waitFor { texts(content(host)).contains("夜跑真不错") }
        click(content(host), "写评论...")
        sendInDialog("第二条评论来了")
        waitFor { texts(content(host)).contains("第二条评论来了") }
        val shown = texts(content(host))
        assertEquals("评论 2", shown[0])
        assertTrue(shown.indexOf("第二条评论来了") < shown.indexOf("夜跑真不错"))

        click(content(host), "回复")
        sendInDialog("同感同感呀")
        waitFor { texts(content(host)).contains("1条回复") }

        // the server keeps it: a fresh list shows the reply count, and the reply under the comment
        val replies = answer(ApiService.instance.getComment("900001", 0, null, null, 1)).getOrThrow()
        assertEquals("第二条评论来了", replies.new_comment[0].content)
        assertEquals(1, replies.new_comment[0].reply_count)
        val detail = answer(ApiService.instance.getReplyComment("900001", 0, replies.new_comment[0].id)).getOrThrow()
        assertEquals("同感同感呀", detail.items!![0]!!.content)
    }

    @Test
    fun commentRulesRefuseEmptyTextHoldLinksForReviewAndOthersDeletes() {
        val posted = answer(ApiService.instance.postComment("900002", 0, null, null, null, "第一条", 1)).getOrThrow()
        assertEquals("10", posted.score)
        assertTrue(answer(ApiService.instance.postComment("900002", 0, null, null, null, "  ", 1)).isFailure)
        // a link waits for review: no coins, and shown to its author only
        val link = answer(ApiService.instance.postComment("900002", 0, null, null, null, "看 http://x.cn", 1)).getOrThrow()
        assertEquals(1, link.items.ban_comment)
        assertEquals("0", link.score)
        val root = posted.items.id
        val reply = answer(ApiService.instance.postComment("900002", 0, root, null, null, "回复", 1)).getOrThrow().items
        // deleting the reply lowers the parent's count
        answer(ApiService.instance.reportComment("900002", 0, root, reply.id, 1, 0)).getOrThrow()
        val after = answer(ApiService.instance.getComment("900002", 0, null, null, 1)).getOrThrow()
        assertEquals(0, after.new_comment.first { it.id == root }.reply_count)
        answer(ApiService.instance.reportComment("900002", 0, root, "", 0, 2)).getOrThrow()
    }

    @Test
    fun likingACommentFlipsItOnTheServer() {
        val root = answer(ApiService.instance.postComment("0001", 0, null, null, null, "推荐第一篇真好", 1)).getOrThrow().items.id
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val article = Article().apply { id = "0001"; title = "推荐新闻第1篇" }
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, CommentListFragment.newInstance(article, ArticleDetailConfigInfo())).commitNow()
        click(content(host), "赞 0")
        waitFor { texts(content(host)).contains("已赞 1") }
        fun liked() = answer(ApiService.instance.getComment("0001", 0, null, null, 1)).getOrThrow().new_comment.first { it.id == root }
        assertEquals(1, liked().support_count)
        click(content(host), "已赞 1")
        waitFor { texts(content(host)).contains("赞 0") }
        assertEquals(0, liked().support_count)
        // the article page's count is the store's article's comments
        assertEquals(1, answer(ApiService.instance.getNewArticleDetail("0001", 0, "", "0", "0")).getOrThrow()!!.comment_num)
    }

    @Test
    fun anAuthorPageListsTheAuthorsArticlesOfTheStoreAndOpensOne() {
        // the feed's articles are by their channel's media (推荐日报, 20000); 15 of them, on two pages
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), UserHomeActivity::class.java).putExtra("user_id", "20000")
        val page = Robolectric.buildActivity(UserHomeActivity::class.java, intent).setup().get()
        waitFor { texts(content(page)).contains("推荐新闻第1篇") }
        click(content(page), "推荐新闻第1篇")
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(ContentCommonActivity::class.java.name, opened.component!!.className)
        assertEquals("0001", (opened.getSerializableExtra("article") as Article).id)
        // search finds the feed's articles too
        assertTrue(answer(ApiService.instance.search("推荐新闻第1", 1)).getOrThrow()!!.items!!.isNotEmpty())
    }

    @Test
    fun searchListsMatchingTitlesAndKeepsTheWordInHistory() {
        val controller = Robolectric.buildActivity(SearchActivity::class.java).setup()
        val page = controller.get()
        page.findViewById<View>(android.R.id.content).let { root ->
            search(page, "露营")
            waitFor { texts(root).contains("年轻人为何爱上露营") }
            assertFalse(texts(root).contains("一碗牛肉面的讲究"))
        }
        assertEquals("露营", SearchHistoryHelp.select()[0].word)
        // the search counts for the hot words
        assertEquals("露营", answer(ApiService.instance.searchSuggest().toObservable()).getOrThrow()!!.default_word)

        // the screen turned: the page goes on with its two result pages, and a search reaches them
        val turned = controller.recreate().get()
        assertEquals(2, turned.supportFragmentManager.fragments.size)
        search(turned, "牛肉面")
        waitFor { texts(content(turned)).contains("一碗牛肉面的讲究") }
    }

    @Test
    fun hotRankListsTheRankedTitlesOfATabAndKeepsThemInMemory() {
        val page = Robolectric.buildActivity(HotRankActivity::class.java).setup().get()
        val root = content(page)
        waitFor { texts(root).contains("1  国产手机芯片又有新进展") }
        click(root, "话题榜")
        waitFor { texts(root).contains("1  年轻人为何爱上露营") }
        assertTrue(texts(root).containsAll(listOf("2  家常红烧肉的做法", "3  科技馆里的周末")))
        assertFalse(texts(root).any { it.endsWith("一碗牛肉面的讲究") })
        // a second look within the update gap is served from memory, even without the server
        server.stop()
        assertEquals("年轻人为何爱上露营", HotRankHelper.requestRankList(HotRankHelper.RANK_TYPE_TOPIC).blockingFirst()[0].title)
        HotRankHelper.memoryCache.clear()
        server = AppTestKit.startServer()
    }

    @Test
    fun followingAnAuthorFlipsTheButtonAndPutsTheAuthorInTheFollowList() {
        val page = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val root = content(page)
        search(page, "科技")
        click(root, "用户")
        click(root, "关注")
        waitFor { texts(root).contains("已关注") }

        UserFollowListActivity.start(page, UserUtil.getUser().userId, "我")
        val list = Robolectric.buildActivity(UserFollowListActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        waitFor { texts(content(list)).contains("科技前沿") }
        assertTrue(texts(content(list)).contains("已关注"))
        // unknown authors are refused
        val unknown = answer(ApiService.instance.followUser("99999", 1))
        assertTrue(unknown.isFailure || !unknown.getOrThrow().success)
    }

    @Test
    fun sentencePageLoadsChannelsAndSwapsTheImage() {
        SentenceImageDialog.channelListGlobal.clear()
        SentenceImageDialog.channelImageListGlobal.clear()
        val page = Robolectric.buildActivity(SentenceActivity::class.java).setup().get()
        val root = content(page)
        waitFor { texts(root).contains("风景") && texts(root).any { it.contains("—— 高晓松") } }
        val first = page.currentUrl
        assertTrue(first.isNotEmpty())

        click(root, "换配图")
        val dialog = ShadowDialog.getLatestDialog()
        waitFor { dialog.window!!.decorView.let { d -> findRecycler(d)?.adapter?.itemCount ?: 0 } > 2 }
        val recycler = findRecycler(dialog.window!!.decorView)!!
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1000, 2000)
        recycler.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        AppTestKit.idle(100)
        assertTrue(page.currentUrl.isNotEmpty() && page.currentUrl != first)
    }

    private fun findRecycler(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRecycler(view.getChildAt(it)) }
        else -> null
    }
}
