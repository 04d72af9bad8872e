/*
 * Drives ComicDetailActivity through the DetailScreen helpers and EventBus to pin down how its
 * chapter state behaves. Read statuses are checked in three places that must agree: the row
 * adapter, the activity's readStatusList and the row stored for the comic. Chapters are picked
 * from the row, from the chapter dialog and past the tenth entry. Comment times must survive a
 * reopen unchanged, and an absent or non-positive comic_id must close the screen with a toast.
 */
package com.alvevel.gkzy

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.comic.R as ComicR
import app.comic.adapter.ChapterAdapter
import app.comic.adapter.CommentAdapter
import app.event.EventBusEntity
import app.res.ViewIds
import app.util.ClickThrottle
import com.alvevel.gkzy.DetailScreen.idleUntilStored
import com.alvevel.gkzy.DetailScreen.openDetail
import com.alvevel.gkzy.DetailScreen.opened
import com.alvevel.gkzy.DetailScreen.stored
import com.alvevel.gkzy.DetailScreen.tapChapter
import com.alvevel.gkzy.DetailScreen.text
import com.alvevel.gkzy.DetailScreen.watchReward
import com.alvevel.usercommon.database.ComicDataBase
import com.alvevel.usercommon.ui.ComicDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The rules the detail jobs rest on: chapter selection and read statuses, comment times, a missing id. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp-mdpi")
class DetailRulesTest {
    @get:Rule
    val app = FreshApp()

    @Test
    fun eventBusType2KeepsOneCurrentChapterSavesItAndColoursTheRows() {
        val detail = openDetail(161).get()
        val inner = detail.detailAdapter.innerOneAdapter
        // Status codes as the rows render them: 0 unread (text_33), 1 read (text_99), 2 current
        // (color_ff7f1a with the overlay shown); the row adapter holds eight entries.
        val expected = listOf(1, 0, 0, 0, 2, 0, 0, 0)
        // Only the Int indices 0 and 4 take effect. Index 0 ends at 1 because 4 became current
        // after it, and the repeated 4 still leaves a single 2. The out-of-range 99, the negative
        // -1 and the String "2" change nothing.
        for (obj in listOf(0, 4, 4, 99, -1, "2")) EventBus.getDefault().post(EventBusEntity(2, "", obj))
        // A type-1 event carrying 2 leaves every status as the type-2 events set it.
        EventBus.getDefault().post(EventBusEntity(1, "", 2))
        assertEquals(expected, inner.data.map { it.readStatus })
        // readStatusList covers all ten chapters, so it is the row list plus two trailing unread
        // entries.
        assertEquals(expected + listOf(0, 0), detail.readStatusList)
        // The read-position label follows the current chapter, index 4.
        assertEquals("继续阅读：第五章", detail.detailView.text(ViewIds.tv_read_position))
        // The stored readStatus is the same ten-entry list written as a JSON array string.
        idleUntilStored(161) { it.readStatus == "[1,0,0,0,2,0,0,0,0,0]" }
        // Adapter position 1 of the outer list holds the chapter row, whose inner list is rv_one.
        val rows = detail.findViewById<RecyclerView>(ViewIds.rv).findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<RecyclerView>(ViewIds.rv_one)
        val colours = mapOf(0 to ComicR.color.text_33, 1 to ComicR.color.text_99, 2 to ComicR.color.color_ff7f1a)
        // Positions 0, 1, 2 and 4 cover all three statuses and both sides of the VIP mark, which
        // shows from index 2 on.
        for (i in listOf(0, 1, 2, 4)) {
            rows.scrollToPosition(i)
            idleUntil("row $i") { rows.findViewHolderForAdapterPosition(i) != null }
            val row = rows.findViewHolderForAdapterPosition(i)!!.itemView
            val status = expected[i]
            assertEquals(detail.getColor(colours.getValue(status)), row.findViewById<TextView>(ComicR.id.tv_chapter).currentTextColor)
            assertEquals(status == 2, row.findViewById<View>(ComicR.id.view_overlay).visibility == View.VISIBLE)
            assertEquals(i >= 2, row.findViewById<View>(ComicR.id.iv_vip).visibility == View.VISIBLE)
        }
    }

    @Test
    fun chapterDialogTapMakesItsRowCurrentUnlessItFollowsTheLastTapTooSoon() {
        val detail = openDetail(161).get()
        // Zeroing lastClickTime keeps ClickThrottle from dropping the see-more tap that opens the
        // dialog.
        ClickThrottle.lastClickTime = 0
        detail.findViewById<RecyclerView>(ViewIds.rv).findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<View>(ViewIds.tv_see_more).performClick()
        val list = detail.chapterDialog!!.findViewById<RecyclerView>(ViewIds.rv)
        idleUntil("dialog rows") { list.findViewHolderForAdapterPosition(1) != null }
        val adapter = list.adapter as ChapterAdapter
        // After a 100 ms pause the tap on row 1 is accepted. The tap on row 0 that follows 50 ms
        // after the last click is dropped, as the [0, 2, 0] check shows.
        Thread.sleep(100)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ClickThrottle.lastClickTime = System.currentTimeMillis() - 50
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(listOf(0, 2, 0), adapter.data.take(3).map { it.readStatus })
        Thread.sleep(100)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Once row 0 becomes current, the former current row 1 turns to read (1), so only one 2 is
        // ever present.
        assertEquals(listOf(2, 1, 0), adapter.data.take(3).map { it.readStatus })
        // The adapter's readStatuses list moves in step with its row data.
        assertEquals(listOf(2, 1, 0), adapter.readStatuses.take(3))
    }

    @Test
    fun chaptersPastTheTenthAreSelectedFromTheRowAndFromTheDialog() {
        val dao = ComicDataBase.getInstance(RuntimeEnvironment.getApplication()).getComicDao()
        // Builds a JSON array of twelve one-page chapters.
        val twelve = List(12) { "[\"/page/p1.png\"]" }.joinToString(",", "[", "]")
        // Both comics are rewritten on the IO dispatcher before either screen opens, so the detail
        // screen loads twelve chapters.
        runBlocking(Dispatchers.IO) { for (id in listOf(161, 162)) dao.insertComic(dao.getComic(id).apply { chapter = twelve }) }
        val detail = openDetail(161).get()
        tapChapter(detail, 11)
        // Index 11 only opens once the reward step has run, and opened then reports 11.
        watchReward(detail)
        assertEquals(11, opened(detail))
        // Twelve stored entries, with only the last one current.
        idleUntilStored(161) { it.readStatus == "[0,0,0,0,0,0,0,0,0,0,0,2]" }
        val other = openDetail(162).get()
        ClickThrottle.lastClickTime = 0
        other.findViewById<RecyclerView>(ViewIds.rv).findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<View>(ViewIds.tv_see_more).performClick()
        val list = other.chapterDialog!!.findViewById<RecyclerView>(ViewIds.rv)
        list.scrollToPosition(10)
        idleUntil("dialog row 10") { list.findViewHolderForAdapterPosition(10) != null }
        Thread.sleep(100)
        list.findViewHolderForAdapterPosition(10)!!.itemView.performClick()
        // drop(9) leaves indices 9–11; [0, 2, 0] means the dialog tap made index 10 current.
        assertEquals(listOf(0, 2, 0), other.readStatusList.drop(9))
        // The chapter row's own adapter also marks index 10, so dialog picks reach the row list.
        assertEquals(2, other.detailAdapter.innerOneAdapter.data[10].readStatus)
    }

    @Test
    fun commentTimesSavedTodayAreShownAsStored() {
        // The first open writes the comments; idleUntilStored returns the stored row once
        // updateTime is set.
        openDetail(175)
        val saved = idleUntilStored(175) { it.updateTime > 0 }.comment
        val again = openDetail(175).get()
        val rv = again.findViewById<RecyclerView>(ViewIds.rv)
        idleUntil("comments") { rv.findViewHolderForAdapterPosition(2) != null }
        val shown = (rv.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<RecyclerView>(ViewIds.rv_two).adapter as CommentAdapter).data
        // Every "time" value in the saved JSON, in order, must equal the times the comment list
        // shows on the second open.
        assertEquals(Regex("\"time\":\"([^\"]+)\"").findAll(saved).map { it.groupValues[1] }.toList(), shown.map { it.time })
        // Reopening leaves the stored comment text exactly as first saved.
        assertEquals(saved, stored(175).comment)
    }

    @Test
    fun aMissingOrNonPositiveComicIdEndsTheDetailScreen() {
        val base = Intent(RuntimeEnvironment.getApplication(), ComicDetailActivity::class.java)
        // Intent(base) copies the intent, so base stays without comic_id for the first round.
        for (intent in listOf(base, Intent(base).putExtra("comic_id", -3))) {
            // Reset on each round so the toast check reads only this launch's toast.
            ShadowToast.reset()
            val detail = Robolectric.buildActivity(ComicDetailActivity::class.java, intent).setup().get()
            assertTrue(detail.isFinishing)
            assertEquals("数据异常", ShadowToast.getTextOfLatestToast())
        }
    }
}
