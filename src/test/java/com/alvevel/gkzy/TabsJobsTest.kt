/*
 * Drives the sort, bookshelf and mine tabs and the welcome video offer from MainActivity. The sort
 * tab pages by category and order into a detail. The bookshelf goes from empty to one collected
 * comic. The mine tab shows stored user data and its action toasts. Reward-video launches are
 * counted, and a tip view appears over the reward screen. Tabs are opened with tab(), which also
 * closes the interstitial a tab switch brings. Reward screens are built from the intent the caller
 * just started, so each launch must be read before the next.
 */
package com.alvevel.gkzy

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.comic.R
import app.comic.adapter.SortAdapter
import app.comic.callback.BookShelfFragment
import app.comic.callback.MineFragment
import app.comic.callback.SortFragment
import app.res.ViewIds
import app.util.MmkvHelper
import app.ui.widget.RewardAdTipView
import com.alvevel.usercommon.database.ComicDataBase
import com.alvevel.usercommon.ui.ComicDetailActivity
import com.alvevel.usercommon.ui.MainActivity
import com.alvevel.usercommon.ui.VideoWelcomeActivity
import com.alvevel.usercommon.view.GuessLikeView
import com.hjq.shape.view.ShapeTextView
import com.kwad.sdk.api.proxy.app.KsRewardVideoActivity
import com.lxj.xpopup.impl.LoadingPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import unnamed.AppGlobals

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TabsJobsTest {
    @get:Rule
    val app = FreshApp()

    private inline fun <reified F : Fragment> tab(main: MainActivity, button: Int): F {
        main.findViewById<RadioButton>(button).performClick()
        closeInterstitial(main)
        // Returns the first fragment of type F in the activity's fragment manager after the
        // switch.
        return main.supportFragmentManager.fragments.filterIsInstance<F>().first()
    }

    private fun guessData(view: GuessLikeView) = (view.findViewByID<RecyclerView>(ViewIds.rv_guess_like)!!.adapter as SortAdapter).data

    private fun video(from: Activity) =
        Robolectric.buildActivity(KsRewardVideoActivity::class.java, shadowOf(from).nextStartedActivity).setup()

    /** Whether a view of type [V] is up over [activity]'s content. */
    private inline fun <reified V> over(activity: Activity) =
        activity.findViewById<ViewGroup>(android.R.id.content).children.any { it is V }

    @Test
    fun sortByCategoryAndOrderPagesToDetail() {
        val main = launchToMain()
        val sort = tab<SortFragment>(main, ViewIds.rb_sort).requireView()
        val rv = sort.findViewById<RecyclerView>(ViewIds.rv)
        val adapter = rv.adapter as SortAdapter
        // The first page of the default category holds 30 comics.
        idleUntil("恋爱 page 1") { adapter.data.size == 30 }
        // The count label must hold a five-digit number.
        assertTrue(sort.findViewById<TextView>(ViewIds.tv_count).text.matches(Regex("共\\d{5}部")))
        rv.scrollToPosition(adapter.itemCount - 1)
        // Scrolling to the end loads a second page of six, giving 36, all in the same category.
        idleUntil("恋爱 page 2") { advance(100); adapter.data.size == 36 }
        assertTrue(adapter.data.all { it.sort == "恋爱" })

        sort.findViewById<ShapeTextView>(R.id.stv_city).performClick()
        // Picking the city category replaces the list with a fresh first page of 30.
        idleUntil("都市") { adapter.data.firstOrNull()?.sort == "都市" }
        assertEquals(30, adapter.data.size)
        // The selected category turns color_ff7f1a and the previous one goes back to text_33.
        assertEquals(main.getColor(R.color.color_ff7f1a), sort.findViewById<TextView>(R.id.stv_city).currentTextColor)
        assertEquals(main.getColor(R.color.text_33), sort.findViewById<TextView>(R.id.stv_love).currentTextColor)
        sort.findViewById<ShapeTextView>(R.id.stv_popular).performClick()
        // The popular order gives 30 comics with ids in descending order.
        idleUntil("最热") { adapter.data.map { it.comicId }.let { it.size == 30 && it == it.sortedDescending() } }

        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = generateSequence { shadowOf(main).nextStartedActivity }.last() // the welcome offer may come first
        assertEquals(ComicDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(adapter.data[0].comicId, detail.getIntExtra("comic_id", 0))
    }

    @Test
    fun bookshelfEmptyThenShowsCollectedComic() {
        val main = launchToMain()
        val shelf = tab<BookShelfFragment>(main, ViewIds.rb_bookshelf)
        val inline = shelf.requireView().findViewById<GuessLikeView>(R.id.view_guess_like)
        idleUntil("guess-like") { guessData(inline).size == 6 }
        // The empty view is the adapter's only item.
        assertEquals(1, shelf.bookShelfAdapter.itemCount)
        assertTrue(shelf.emptyView.isAttachedToWindow)
        assertEquals(View.VISIBLE, inline.visibility)
        val inlineTop = IntArray(2).also { inline.getLocationOnScreen(it) }[1]
        (shelf.emptyView.getChildAt(0) as ViewGroup).children.forEach { // its icon and its text, wholly shown
            val shown = Rect()
            assertTrue(it.getGlobalVisibleRect(shown) && it.height > 0 && shown.height() == it.height && shown.bottom <= inlineTop)
        }

        val picked = guessData(inline)[0].comicId
        inline.findViewByID<RecyclerView>(ViewIds.rv_guess_like)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = follow<ComicDetailActivity>(main)
        idleUntil("detail") { detail.detailView.parent != null }
        detail.detailView.findViewById<TextView>(ViewIds.tv_collect).performClick()
        // The shelf refreshes to hold just the collected comic.
        idleUntil("shelf refresh") { shelf.bookShelfAdapter.data.map { it.comicId } == listOf(picked) }
        // The DAO is read on the IO dispatcher, and its isCollect must be 1.
        assertEquals(1, runBlocking(Dispatchers.IO) { ComicDataBase.getInstance(AppGlobals.context).getComicDao().getComic(picked).isCollect })
        // Once the shelf has a comic, the inline guess-like view hides and the list shows a header
        // with six guesses and a visible placeholder.
        assertEquals(View.GONE, inline.visibility)
        assertTrue(shelf.bookShelfAdapter.hasHeaderLayout())
        assertEquals(6, guessData(shelf.guessLikeView).size)
        assertEquals(View.VISIBLE, shelf.guessLikeView.findViewByID<View>(R.id.view_placeholder)!!.visibility)
    }

    @Test
    fun mineShowsStoredNameIdVersionAndItsActions() {
        val main = launchToMain()
        val mine = tab<MineFragment>(main, ViewIds.rb_mine).requireView()
        fun text(id: Int) = mine.findViewById<TextView>(id).text.toString()
        val name = text(ViewIds.tv_user_name)
        // The user name shown must be one of the quoted names in name.json and match user_name in
        // the default MMKV store.
        assertTrue(main.assets.open("name.json").reader().readText().contains("\"$name\""))
        assertEquals(name, MmkvHelper.defaultStore!!.decodeString("user_name", ""))
        assertEquals("ID：${MmkvHelper.getInt("user_id", 0)}", text(ViewIds.tv_user_id))
        assertEquals("1.0.0", text(ViewIds.tv_version))

        val avatar = mine.findViewById<View>(ViewIds.iv_head_picture)
        // Four avatar taps show no toast; the fifth shows one.
        repeat(4) { avatar.performClick() }
        assertNull(ShadowToast.getLatestToast())
        avatar.performClick()
        assertEquals("official", ShadowToast.getTextOfLatestToast())
        mine.findViewById<View>(ViewIds.sll_clear_cache).performClick()
        assertEquals("已成功清理缓存", ShadowToast.getTextOfLatestToast())
        // An 800 ms real pause keeps the version tap apart from the clear-cache tap.
        Thread.sleep(800)
        mine.findViewById<View>(ViewIds.sll_version).performClick()
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())

        mine.findViewById<View>(ViewIds.sll_feedback).performClick()
        // The feedback action first shows a loading popup over the content. The popup goes away
        // once the reward activity is started.
        assertTrue(over<LoadingPopupView>(main))
        idleUntil("reward ad") { !over<LoadingPopupView>(main) }
        assertEquals(KsRewardVideoActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun welcomeVideoOfferCountsWatchesToFive() {
        val main = launchToMain()
        // Time is advanced 3000 ms so the welcome video offer is started from main.
        advance(3000)
        ShadowChoreographer.setPaused(true) // its finger animation loops: draw frames only as time passes
        val welcome = follow<VideoWelcomeActivity>(main)
        fun shown(id: Int) = welcome.findViewById<View>(id).visibility == View.VISIBLE
        // At first only the first display is shown.
        assertTrue(shown(ViewIds.ic_display_1) && !shown(ViewIds.ic_display_2))
        repeat(12) { advance(50) } // past the finger's first 500 ms cycle, a frame at a time: it moves out again
        assertTrue((1..6).any { advance(50); welcome.findViewById<View>(ViewIds.iv_finger).translationX > 50f })
        // Back presses are ignored while the offer is open.
        welcome.onBackPressed()
        assertFalse(welcome.isFinishing)
        for (n in 1..5) {
            // Only the first watch starts from stv_try_des; later ones start from scl_bottom,
            // since the second display is showing by then.
            welcome.findViewById<View>(if (n == 1) ViewIds.stv_try_des else ViewIds.scl_bottom).performClick()
            idleUntil("reward ad $n") { advance(20); shadowOf(welcome).peekNextStartedActivity() != null }
            val video = video(welcome)
            // The video runs 5000 ms before finishing, and its teardown counts the watch.
            advance(5000)
            video.get().finish()
            video.pause().stop().destroy()
            // The count is stored under welcome_watch_ad_count and shown as n/5.
            assertEquals(n, MmkvHelper.getInt("welcome_watch_ad_count", 0))
            assertEquals("$n/5", welcome.findViewById<TextView>(ViewIds.tv_count).text.toString())
            assertTrue(!shown(ViewIds.ic_display_1) && shown(ViewIds.ic_display_2))
            // The offer only finishes after the fifth watch.
            assertEquals(n == 5, welcome.isFinishing)
        }
    }

    @Test
    fun tipOverRewardVideoAfterTwoSecondsUntilDestroyed() {
        val main = launchToMain()
        tab<MineFragment>(main, ViewIds.rb_mine).requireView().findViewById<View>(ViewIds.sll_feedback).performClick()
        idleUntil("reward ad") { shadowOf(main).peekNextStartedActivity() != null }
        val controller = video(main)
        // After 1.5 s of real time and an idle pass the tip is not yet over the reward screen. It
        // appears later, once two seconds have passed.
        Thread.sleep(1500)
        idleUntil { true }
        assertFalse(over<RewardAdTipView>(controller.get()))
        idleUntil("tip") { over<RewardAdTipView>(controller.get()) }
        controller.pause().stop().destroy()
        // Destroying the reward screen removes the tip, with up to 3000 allowed for it.
        idleUntil("tip removed", 3000) { !over<RewardAdTipView>(controller.get()) }
    }
}
