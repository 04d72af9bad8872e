/*
 * Drives the comic detail screen and the chapter reader under Robolectric as a user would. The
 * tests cover opening a comic from home, liking and collecting, and tapping chapters, where the
 * third and later ones need a reward video. They also cover the chapter dialog, the comment row,
 * the fading top bar, the guess-like list and moving to the next chapter while reading. Each test
 * idles until background work lands, then checks views and the rows stored in the database.
 * DetailScreen holds the shared steps: opening a detail, tapping a chapter, reading the last
 * reader start and playing a reward video.
 */
package com.alvevel.gkzy

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.ad.AdManager
import app.comic.R as ComicR
import app.comic.adapter.ChapterAdapter
import app.comic.adapter.SortAdapter
import app.comic.adapter.CommentAdapter
import app.comic.adapter.WatchItemAdapter
import app.detail.model.Comic
import app.event.EventBusEntity
import app.res.DrawableRes
import app.res.ViewIds
import app.util.ClickThrottle
import com.alvevel.gkzy.DetailScreen.assertRewardStarted
import com.alvevel.gkzy.DetailScreen.awaitDetail
import com.alvevel.gkzy.DetailScreen.icon
import com.alvevel.gkzy.DetailScreen.idleUntilStored
import com.alvevel.gkzy.DetailScreen.loading
import com.alvevel.gkzy.DetailScreen.openDetail
import com.alvevel.gkzy.DetailScreen.opened
import com.alvevel.gkzy.DetailScreen.stored
import com.alvevel.gkzy.DetailScreen.tapChapter
import com.alvevel.gkzy.DetailScreen.text
import com.alvevel.gkzy.DetailScreen.watchReward
import com.alvevel.usercommon.database.ComicDataBase
import com.alvevel.usercommon.ui.ComicDetailActivity
import com.alvevel.usercommon.ui.ComicWatchActivity
import com.kwad.sdk.api.proxy.app.KsRewardVideoActivity
import com.lxj.xpopup.impl.LoadingPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The comic detail screen and the chapter reader, one short test a job. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp-mdpi")
class DetailJobsTest {
    @get:Rule
    val app = FreshApp()

    @Test
    fun homeComicOpensDetailWhoseLikeAndCollectPersist() {
        val main = launchToMain()
        val home = main.findViewById<RecyclerView>(ViewIds.rv)
        // Section 1 of the home list holds an inner rv_one list of comics, and clicking its first
        // child opens that comic's detail.
        idleUntil("home sections") { home.findViewHolderForAdapterPosition(1) != null }
        home.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(ViewIds.rv_one).getChildAt(0).performClick()
        val detail = follow<ComicDetailActivity>(main)
        awaitDetail(detail)
        val header = detail.detailView
        assertEquals("晴川心事", header.text(ViewIds.tv_title))
        val tags = header.findViewById<LinearLayout>(ViewIds.ll_tag)
        assertEquals(listOf("成长", "悬疑", "家庭"), (0 until tags.childCount).map { (tags.getChildAt(it) as TextView).text.toString() })
        // Counts are shown as a number with one decimal followed by 万, and page views add 人气, so
        // only the pattern is checked.
        assertTrue(header.text(ViewIds.tv_like).matches(Regex("\\d+\\.\\d万")))
        assertTrue(header.text(ViewIds.tv_page_view).matches(Regex("\\d+\\.\\d万人气")))
        // The image request list records each load as a host, a space and a path.
        assertTrue(app.images.requests.contains("203.0.113.10 /mh/mh_icon/cover/c3.png"))
        // Events registers on EventBus before the clicks, so the collect event cannot arrive
        // before the subscriber exists.
        val events = Events()
        header.findViewById<View>(ViewIds.tv_like).performClick()
        // The like is saved in the background, so the test polls the stored row for comic 464
        // until isLike is 1.
        idleUntilStored(464) { it.isLike == 1 }
        header.findViewById<View>(ViewIds.tv_collect).performClick()
        // Type 1 is the event ComicCollectToggle posts after saving.
        idleUntil("bookshelf refresh") { 1 in events.types }
        idleUntil("collect icon") { icon(header, ViewIds.tv_collect) == DrawableRes.ic_collect }
        assertEquals(DrawableRes.ic_like, icon(header, ViewIds.tv_like))
        // The values checked next are read after reopenDatabase, so they come from storage.
        reopenDatabase()
        val stored = stored(464)
        assertEquals(1, stored.isLike)
        assertEquals(1, stored.isCollect)
        assertTrue(stored.collectTime > 0)
    }

    @Test
    fun chaptersFromTheThirdOpenAfterTheRewardAndContinueReadingResumes() {
        val detail = openDetail(161).get()
        val position = detail.detailView.findViewById<TextView>(ViewIds.tv_read_position)
        // A comic that was never read shows the not-started text.
        assertEquals("您还没有开始阅读", position.text.toString())
        // Chapter 0 opens at once, with no reward, and sets the continue text.
        tapChapter(detail, 0)
        assertEquals(0, opened(detail))
        assertEquals("继续阅读：第一章", position.text.toString())
        // Index 2 is the first chapter behind the reward. A loading popup shows until the video is
        // watched, and then the reader opens at 2.
        tapChapter(detail, 2)
        assertTrue(loading(detail))
        watchReward(detail)
        assertFalse(loading(detail))
        assertEquals(2, opened(detail))
        assertEquals("继续阅读：第三章", position.text.toString())
        // One value per chapter: after opening 0 and then 2, the latest chapter holds 2 and the
        // earlier one holds 1, giving 1 at index 0 and 2 at index 2.
        idleUntil("read status saved") { stored(161).readStatus == "[1,0,2,0,0,0,0,0,0,0]" }
        reopenDatabase()
        val again = openDetail(161).get()
        val resumed = again.detailView.findViewById<TextView>(ViewIds.tv_read_position)
        assertEquals("继续阅读：第三章", resumed.text.toString())
        // Continuing at position 2 also goes through the reward, matching the position >= 2 gate
        // in ContinueReadCallback.
        resumed.performClick()
        watchReward(again)
        assertEquals(2, opened(again))
    }

    @Test
    fun chapterDialogListsChaptersSelectsAndOpensAndUnlocksThroughTheReward() {
        val detail = openDetail(161).get()
        tapChapter(detail, 0)
        // Drops the reader start from tapChapter, so that the next opened call sees the start
        // caused by the dialog.
        shadowOf(detail).clearNextStartedActivities()
        val row = detail.findViewById<RecyclerView>(ViewIds.rv).findViewHolderForAdapterPosition(1)!!.itemView
        ClickThrottle.lastClickTime = 0
        row.findViewById<View>(ViewIds.tv_see_more).performClick()
        val dialog = detail.chapterDialog!!
        assertTrue(dialog.isAttachedToWindow)
        val list = dialog.findViewById<RecyclerView>(ViewIds.rv)
        idleUntil("dialog rows") { list.childCount > 0 }
        val adapter = list.adapter as ChapterAdapter
        // The dialog lists 8 chapters, and after chapter 0 was opened its first two statuses are 2
        // and 0.
        assertEquals(8, adapter.data.size)
        assertEquals(listOf(2, 0), adapter.data.take(2).map { it.readStatus })
        Thread.sleep(100)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Choosing dialog row 1 also updates the detail's inner chapter adapter: chapter 1 becomes
        // 2 and chapter 0 drops to 1.
        assertEquals(listOf(1, 2), detail.detailAdapter.innerOneAdapter.data.take(2).map { it.readStatus })
        assertEquals(1, opened(detail))
        dialog.dismiss()
        tapChapter(detail, 0)
        shadowOf(detail).clearNextStartedActivities()
        ClickThrottle.lastClickTime = 0
        row.findViewById<View>(ViewIds.tv_see_more).performClick()
        // The same adapter object now shows 2 and 1, so the dialog keeps its list across dismiss
        // and reopen and refreshes the statuses.
        assertEquals(listOf(2, 1), adapter.data.take(2).map { it.readStatus })
        // The unlock button sits in the list's foot view, so the list is scrolled to its last
        // position before the click.
        list.scrollToPosition(adapter.itemCount - 1)
        idleUntil("foot view") { list.findViewHolderForAdapterPosition(adapter.itemCount - 1) != null }
        dialog.findViewById<View>(ViewIds.sbtn_unlock).performClick()
        assertRewardStarted(detail)
    }

    @Test
    fun commentsGetFreshTimesSavedAndMoreCommentsShowsTheReward() {
        val detail = openDetail(161).get()
        val rv = detail.findViewById<RecyclerView>(ViewIds.rv)
        // Row 2 holds rv_two and sfl_more_comment, which are the comment row's views.
        idleUntil("comments") { rv.findViewHolderForAdapterPosition(2) != null }
        val comments = rv.findViewHolderForAdapterPosition(2)!!.itemView
        val shown = (comments.findViewById<RecyclerView>(ViewIds.rv_two).adapter as CommentAdapter).data
        assertEquals(listOf("晚风不打烊", "一只小橘"), shown.take(2).map { it.name })
        // Waits until the stored row's updateTime is set, and then checks the stored comment JSON.
        val stored = idleUntilStored(161) { it.updateTime > 0 }
        assertFalse(stored.comment.contains("2024-05-01 09:00:00"))
        // The first shown time equals the first stored time value, so the list that was shown is
        // the one that was saved.
        assertEquals(shown.first().time, Regex("\"time\":\"([^\"]+)\"").find(stored.comment)!!.groupValues[1])
        // The more-comments frame starts a reward video.
        comments.findViewById<View>(ViewIds.sfl_more_comment).performClick()
        assertRewardStarted(detail)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun scrollingFadesTheTopBarAndGuessLikeReloadsTheScreenWithAnotherComic() {
        val controller = openDetail(161)
        val detail = controller.get()
        tapChapter(detail, 0)
        val rv = detail.findViewById<RecyclerView>(ViewIds.rv)
        val top = detail.findViewById<View>(ViewIds.fl_top)
        // At mdpi one dp is one pixel. Scrolling 400 px leaves the top bar background at about
        // half of 255, within 1, and scrolling back restores 0.
        rv.scrollBy(0, 400)
        assertEquals(127f, top.background.alpha.toFloat(), 1f)
        rv.scrollBy(0, -400)
        assertEquals(0, top.background.alpha)
        // The content root's background stays fully opaque while the top bar's background fades.
        assertEquals(255, detail.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).background.alpha)
        ClickThrottle.lastClickTime = 0
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(ViewIds.tv_see_more).performClick()
        val dialog = detail.chapterDialog!!
        idleUntil("chapter sheet") { dialog.height > 0 }
        val sheet = dialog.getChildAt(0)
        // At mdpi the chapter sheet is 480 px tall, ends at the dialog's bottom and has an opaque
        // background.
        assertEquals(listOf(480, dialog.height, 255), listOf(sheet.height, sheet.bottom, sheet.background.alpha))
        dialog.dismiss()
        // Scrolling far down brings row 3, the guess-like row, into view.
        rv.scrollBy(0, 2000)
        idleUntil("guess like") { rv.findViewHolderForAdapterPosition(3) != null }
        val guess = detail.guessLikeView.findViewById<RecyclerView>(ViewIds.rv_guess_like)
        idleUntil("guess like items") { guess.childCount > 0 }
        guess.getChildAt(0).performClick()
        // Clicking a guess-like comic starts the detail screen again, with that comic's id in
        // comic_id.
        val intent = shadowOf(detail).nextStartedActivity
        val otherId = intent.getIntExtra("comic_id", 0)
        assertNotEquals(161, otherId)
        assertEquals((guess.adapter as SortAdapter).data[0].comicId, otherId)
        // Delivered for 162, never read and with one tag more than 161.
        controller.newIntent(intent.putExtra("comic_id", 162))
        // newIntent delivers the intent to the running activity, so the same detail instance must
        // redraw for 162.
        val header = detail.detailView
        idleUntil("other comic shown") { header.text(ViewIds.tv_title) == "萤火归途" }
        val tags = header.findViewById<LinearLayout>(ViewIds.ll_tag).children.filter { it.visibility == View.VISIBLE }
        assertEquals(listOf("毕业季", "社团", "同桌"), tags.map { (it as TextView).text.toString() }.toList())
        assertEquals("您还没有开始阅读", header.text(ViewIds.tv_read_position))
        // After the switch, continueReadPosition is -1 and the not-started text shows, because 162
        // has no chapter to continue.
        assertEquals(-1, header.continueReadPosition)
    }

    @Test
    fun readingShowsPagesAndNextChapterMarksItReadOnTheDetail() {
        val detail = openDetail(161).get()
        closeInterstitial(detail)
        // Index 1 is below the reward gate, so the reader opens directly.
        tapChapter(detail, 1)
        val watch = follow<ComicWatchActivity>(detail)
        val pages = watch.findViewById<RecyclerView>(ViewIds.rv)
        // Chapter 1 has two pages.
        assertEquals(2, (pages.adapter as WatchItemAdapter).data.size)
        advance(500)
        idleUntil("page pictures") { app.images.requests.any { it.endsWith("/mh/manhua/page/p2.png") } }
        val foot = watch.chapterFootView
        assertTrue(foot.parent != null)
        assertEquals(View.VISIBLE, foot.findViewById<View>(ComicR.id.cl_chapter).visibility)
        assertEquals(View.GONE, foot.findViewById<View>(ViewIds.sbtn_unlock).visibility)
        closeInterstitial(watch)
        // The first next-chapter click starts a reward video that is closed before any time
        // passes, so the reader stays on chapter 1.
        foot.findViewById<View>(ViewIds.sbtn_next_chapter).performClick()
        advance(0)
        Robolectric.buildActivity(KsRewardVideoActivity::class.java, shadowOf(watch).nextStartedActivity).setup()
            .apply { get().finish() }.pause().stop().destroy()
        advance(500)
        assertEquals("http://203.0.113.1/mh/manhua/page/p2.png", (pages.adapter as WatchItemAdapter).data[0].url)
        foot.findViewById<View>(ViewIds.sbtn_next_chapter).performClick()
        // watchReward lets 5 000 ms pass before closing, and the reader then moves to chapter 2
        // with its three pages.
        watchReward(watch)
        advance(500)
        assertEquals(3, (pages.adapter as WatchItemAdapter).data.size)
        assertEquals("http://203.0.113.1/mh/manhua/page/p3.png", (pages.adapter as WatchItemAdapter).data[0].url)
        assertTrue(foot.parent != null)
        assertTrue(AdManager.interstitialShown)
        // The detail's chapter list updates while the reader is open: chapter 1 read earlier holds
        // 1, and the current chapter 2 holds 2.
        assertEquals(listOf(0, 1, 2), detail.detailAdapter.innerOneAdapter.data.take(3).map { it.readStatus })
        idleUntil("read status saved") { stored(161).readStatus == "[0,1,2,0,0,0,0,0,0,0]" }
        foot.findViewById<View>(ViewIds.sbtn_back_chapter).performClick()
        assertTrue(watch.isFinishing)
    }

    /**
     * EventBus delivers on the posting thread by default, which is the IO thread for
     * ComicCollectToggle, so types uses a thread-safe list.
     */
    class Events {
        val types = java.util.concurrent.CopyOnWriteArrayList<Int>()
        init { EventBus.getDefault().register(this) }
        @Subscribe fun on(entity: EventBusEntity) { types += entity.type }
    }
}

/** Helpers shared by the detail tests. */
object DetailScreen {
    fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Returns the resource id that the left compound drawable was created from, so icons compare
     * by resource id.
     */
    fun icon(view: View, id: Int) = shadowOf(view.findViewById<TextView>(id).compoundDrawables[0]).createdFromResId

    /**
     * Blocks the test thread while the query runs on Dispatchers.IO.
     */
    fun stored(id: Int): Comic = runBlocking(Dispatchers.IO) {
        ComicDataBase.getInstance(RuntimeEnvironment.getApplication()).getComicDao().getComic(id)
    }

    /**
     * Re-reads the row on every idle check and returns the copy that met cond.
     */
    fun idleUntilStored(id: Int, cond: (Comic) -> Boolean): Comic {
        var comic = stored(id)
        idleUntil("comic $id stored") { comic = stored(id); cond(comic) }
        return comic
    }

    /** Builds the detail screen as the app's callers do (extra comic_id), and waits for its chapter row. */
    fun openDetail(id: Int): ActivityController<ComicDetailActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), ComicDetailActivity::class.java).putExtra("comic_id", id)
        val controller = Robolectric.buildActivity(ComicDetailActivity::class.java, intent).setup()
        awaitDetail(controller.get())
        return controller
    }

    fun awaitDetail(detail: ComicDetailActivity) {
        val rv = detail.findViewById<RecyclerView>(ViewIds.rv)
        // Ready once the chapter row's inner list has laid out at least one child.
        idleUntil("chapter row") { rv.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<RecyclerView>(ViewIds.rv_one)?.childCount ?: 0 > 0 }
    }

    fun tapChapter(detail: ComicDetailActivity, index: Int) {
        val rv = detail.findViewById<RecyclerView>(ViewIds.rv)
        val chapters = rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(ViewIds.rv_one)
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, so
        // the list scrolls to the target first.
        chapters.scrollToPosition(index)
        idleUntil("chapter $index") { chapters.findViewHolderForAdapterPosition(index) != null }
        Thread.sleep(100)
        chapters.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    /** The chapter position of the ComicWatchActivity [from] started last. */
    fun opened(from: Activity): Int {
        // nextStartedActivity removes the intent it returns from Robolectric's queue, so each call
        // sees the start after the previous one.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(ComicWatchActivity::class.java.name, intent.component!!.className)
        // Returns -1 when the intent has no chapter_position.
        return intent.getIntExtra("chapter_position", -1)
    }

    /**
     * XPopup's loading popup is added as a child of the content frame, so finding one there means
     * loading is on screen.
     */
    fun loading(activity: Activity) = activity.findViewById<ViewGroup>(android.R.id.content).children.any { it is LoadingPopupView }

    fun assertRewardStarted(from: Activity) {
        advance(0)
        assertEquals(KsRewardVideoActivity::class.java.name, shadowOf(from).nextStartedActivity.component!!.className)
    }

    /** Plays the reward video [from] started to its reward, then closes it as Android would. */
    fun watchReward(from: Activity) {
        advance(0)
        // The 5 000 ms advance separates a watched reward from the immediate close in the reading
        // test, which leaves the chapter locked.
        val video = Robolectric.buildActivity(KsRewardVideoActivity::class.java, shadowOf(from).nextStartedActivity).setup()
        advance(5_000)
        video.get().finish()
        video.pause().stop().destroy()
    }
}
