/*
 * Checks the home screen's building blocks one by one. These are the order IdComparator gives to
 * comics, the offsets each item decoration hands to laid-out children, how MoodStarView sizes its
 * five hearts and handles taps and values, and how ClickThrottle times clicks. Each check builds
 * its own views on the application context.
 */
package com.alvevel.gkzy

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.comic.R
import app.detail.model.Comic
import app.res.DrawableRes
import app.res.ViewIds
import app.ui.decoration.GridItemDecoration
import app.ui.decoration.SpaceItemDecoration
import app.ui.sort.IdComparator
import app.util.ClickThrottle
import com.alvevel.usercommon.view.MoodStarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi")
class HomeRulesTest {
    @get:Rule
    val app = FreshApp()

    private val ctx get() = RuntimeEnvironment.getApplication()

    /**
     * A bare Comic holding only the id the comparator and checks need.
     */
    private fun comic(id: Int) = Comic(0).apply { comicId = id }

    @Test
    fun idComparatorOrdersByListedIdsUnlistedFirst() {
        // Sorting ids 1, 3, 5, 7 by the list [5, 1, 3] puts unlisted 7 first, then 5, 1, 3 in
        // listed order.
        val comics = listOf(1, 3, 5, 7).map(::comic).sortedWith(IdComparator(listOf(5, 1, 3)))
        assertEquals(listOf(7, 5, 1, 3), comics.map { it.comicId })
        // A null comic compares as equal (0) to a listed one.
        assertEquals(0, IdComparator(listOf(5, 1)).compare(null, comic(1)))
    }

    /** Left/right/top offsets each decoration gives the first [n] children of a laid-out list. */
    private fun offsets(deco: RecyclerView.ItemDecoration, lm: RecyclerView.LayoutManager, n: Int): List<List<Int>> {
        // The list is measured and laid out at a fixed 1000×1000 with 50×50 children, so all n
        // children exist and getChildAt(i) is position i.
        val rv = RecyclerView(ctx)
        rv.layoutManager = lm
        rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = n
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(50, 50) }) {}
        }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 1000)
        return (0 until n).map { i ->
            Rect().also { deco.getItemOffsets(it, rv.getChildAt(i), rv, RecyclerView.State()) }.let { listOf(it.left, it.right, it.top) }
        }
    }

    @Test
    fun decorationsSpaceColumnsAndItemsButNotHeadersOrFirst() {
        // Spacing 30 over three columns gives two gaps of 30, or 20 per item: 0/20, 10/10, 20/0.
        // Position 0 gets nothing when the third argument is 1, and position 4 starts a new row at
        // 0/20.
        assertEquals(listOf(listOf(0, 0, 0), listOf(0, 20, 0), listOf(10, 10, 0), listOf(20, 0, 0), listOf(0, 20, 0)),
            offsets(GridItemDecoration(3, 30, 1), GridLayoutManager(ctx, 3), 5))
        // In a vertical list the first item has no offset and each later item gets a top offset of
        // 30.
        assertEquals(listOf(listOf(0, 0, 0), listOf(0, 0, 30)), offsets(SpaceItemDecoration(30), LinearLayoutManager(ctx), 2))
        // With false on a horizontal list the spacing moves to the left side of each later item.
        assertEquals(listOf(listOf(0, 0, 0), listOf(30, 0, 0)),
            offsets(SpaceItemDecoration(30, false), LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false), 2))
    }

    private fun MoodStarView.hearts() = listOf(ViewIds.iv_heart_1, ViewIds.iv_heart_2, ViewIds.iv_heart_3, ViewIds.iv_heart_4, ViewIds.iv_heart_5)
        .map { findViewById<ImageView>(it) }

    /**
     * Counts hearts whose drawable was created from ic_heart_lighten.
     */
    private fun MoodStarView.lit() = hearts().count { shadowOf(it.drawable).createdFromResId == DrawableRes.ic_heart_lighten }

    @Test
    fun moodStarSizesHeartsAndTakesTapsOnlyWhenEnabled() {
        val plain = MoodStarView(ctx)
        // At xhdpi (2 px per dp) the default width of 20 px is 10 dp.
        assertEquals(20, plain.hearts()[0].layoutParams.width)
        // Without enableStar a tap changes nothing, and moodStar keeps its value of 5.
        plain.hearts()[1].performClick()
        assertEquals(5, plain.moodStar)
        plain.moodStar = 3
        assertEquals(3, plain.lit())
        // The value 7 is kept as set, but the lit hearts stay at the last in-range value, 3.
        plain.moodStar = 7
        assertEquals(7, plain.moodStar)
        assertEquals(3, plain.lit())

        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.size, "14dp").addAttribute(R.attr.enableStar, "true").build()
        val tappable = MoodStarView(ctx, attrs)
        // size 14dp gives 28 px at xhdpi.
        assertEquals(28, tappable.hearts()[4].layoutParams.height)
        tappable.hearts()[1].performClick()
        // With enableStar, tapping the second heart sets 2 and lights two hearts.
        assertEquals(2, tappable.moodStar)
        assertEquals(2, tappable.lit())
    }

    @Test
    fun clickThrottleDropsCallsWithinMinTime() {
        var runs = 0
        val now = System.currentTimeMillis()
        // A call 100 ms after the last click is dropped and does not move lastClickTime.
        ClickThrottle.lastClickTime = now - 100
        ClickThrottle.runIfNotRapid { runs++ }
        assertEquals(0, runs)
        assertEquals(now - 100, ClickThrottle.lastClickTime)
        ClickThrottle.lastClickTime = now - 1000
        // 1000 ms since the last click is too frequent for a 2000 ms window.
        assertTrue(ClickThrottle.isTooFrequent(2000))
        // runIfNotRapid accepts a gap of 1000 ms and stamps lastClickTime with the current time.
        ClickThrottle.runIfNotRapid { runs++ }
        assertEquals(1, runs)
        assertTrue(ClickThrottle.lastClickTime >= now)
        // A lastClickTime in the future is not treated as too frequent.
        ClickThrottle.lastClickTime = now + 60_000
        assertFalse(ClickThrottle.isTooFrequent(800))
    }
}
