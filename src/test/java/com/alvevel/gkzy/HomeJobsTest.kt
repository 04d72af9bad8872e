/*
 * Launches into MainActivity, closes the interstitial and walks the main flows. These are the tab
 * switches with their interstitials, the home sections and banner, the see-more list with its ad
 * row, and the nosebleed zone behind a reward page. Most checks read the next started intent and
 * assert the comic_id it carries to ComicDetailActivity. The private helpers scroll and wait
 * before touching a row, because findViewHolderForAdapterPosition returns null for positions that
 * are not bound yet.
 */
package com.alvevel.gkzy

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ad.AdManager
import app.comic.R
import app.comic.adapter.HomeMultiAdapter
import app.comic.callback.HomeFragment
import app.res.ViewIds
import com.alvevel.usercommon.ui.ComicDetailActivity
import com.alvevel.usercommon.ui.MainActivity
import com.alvevel.usercommon.ui.NoseBleedActivity
import com.alvevel.usercommon.ui.SimpleDetailActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kwad.sdk.api.proxy.app.KsRewardVideoActivity
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeJobsTest {
    @get:Rule
    val app = FreshApp()

    private fun homeList(main: MainActivity): RecyclerView {
        val rv = main.findViewById<RecyclerView>(ViewIds.rv)
        // Waits for all five sections to load and for more than one child to be laid out, so rows
        // past the banner can be found.
        idleUntil("home sections") { (rv.adapter as HomeMultiAdapter).data.size == 5 && rv.childCount > 1 }
        return rv
    }

    private fun rowOf(rv: RecyclerView, position: Int): View {
        rv.scrollToPosition(position)
        idleUntil("row $position") { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * nextStartedActivity removes the intent from the shadow's queue, so each call reads the next
     * launch. It returns -1 when comic_id is absent.
     */
    private fun comicIdOf(a: Activity) = shadowOf(a).nextStartedActivity.let {
        assertEquals(ComicDetailActivity::class.java.name, it.component!!.className)
        it.getIntExtra("comic_id", -1)
    }

    private fun tapChild(rv: RecyclerView, i: Int) {
        rv.scrollToPosition(i)
        idleUntil("child $i") { rv.findViewHolderForAdapterPosition(i) != null }
        rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        // Idling the main looper lets work the click posted, such as starting an activity, run
        // before the caller checks.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun tabsSwitchPagesWithInterstitialAndMineFeedAd() {
        val main = launchToMain()
        closeInterstitial(main)
        val vp = main.findViewById<ViewPager2>(ViewIds.vp)
        main.findViewById<RadioButton>(ViewIds.rb_mine).performClick()
        idleUntil("interstitial") { adCloseControls(main).isNotEmpty() }
        // The mine tab is page 3 of the pager, and each tab tap brings an interstitial first.
        assertEquals(3, vp.currentItem)
        val feed = main.findViewById<FrameLayout>(ViewIds.fl_container)
        // The mine page's feed container shows the ad view as its first child.
        assertEquals("广告", (feed.getChildAt(0) as TextView).text)
        closeInterstitial(main)
        main.findViewById<RadioButton>(ViewIds.rb_sort).performClick()
        idleUntil("interstitial") { adCloseControls(main).isNotEmpty() }
        assertEquals(1, vp.currentItem)
        closeInterstitial(main)
        // Setting the pager page directly must move the checked radio button too, here to the
        // bookshelf tab.
        vp.currentItem = 2
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(main.findViewById<RadioButton>(ViewIds.rb_bookshelf).isChecked)
    }

    @Test
    fun homeSectionsAndBannerOpenComicDetail() {
        val main = launchToMain()
        closeInterstitial(main)
        val rv = homeList(main)
        val sections = (rv.adapter as HomeMultiAdapter).data
        assertEquals(listOf(464, 467, 165, 167), sections[0].entityList.map { it.comicId })
        assertEquals(listOf(318, 319, 320, 322, 323, 324, 335), sections[4].entityList.map { it.comicId })
        assertEquals(listOf("无敌C位，激情四射！", "精品 | 好漫推荐", "新作 | 潜力股上线", "孤独深夜 | 激情四射", "热门 | 不容错过"),
            sections.map { it.title })
        // Outer position 0 is the banner, so position 1 is section 0. Its child 1 opens 467, the
        // second id in that section.
        tapChild(rowOf(rv, 1).findViewById(ViewIds.rv_one), 1)
        assertEquals(467, comicIdOf(main))
        // Position 5 is section 4. Its third child opens 320, the third id listed for that
        // section.
        tapChild(rowOf(rv, 5).findViewById(ViewIds.rv_three), 2)
        assertEquals(320, comicIdOf(main))
        val banner = rowOf(rv, 0).findViewById<Banner<*, *>>(R.id.banner)
        // The banner's pages live in the RecyclerView inside its ViewPager2; the slide at
        // currentItem opens 465.
        tapChild(banner.viewPager2.getChildAt(0) as RecyclerView, banner.currentItem)
        assertEquals(465, comicIdOf(main))
    }

    @Test
    fun seeMoreListsPagesWithAdRowThenDetail() {
        val main = launchToMain()
        closeInterstitial(main)
        rowOf(homeList(main), 1).findViewById<View>(ViewIds.tv_see_more).performClick()
        val more = follow<SimpleDetailActivity>(main)
        assertEquals("无敌C位，激情四射！", more.findViewById<TextView>(ViewIds.tv_title).text)
        val adapter = more.detailAdapter
        idleUntil("first page") { adapter.data.size == 7 }
        // The seventh entry of the first page has itemType 1, which is the ad row.
        assertEquals(1, adapter.data[6].itemType)
        val list = more.findViewById<RecyclerView>(ViewIds.rv)
        idleUntil("first row") { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!! // 161, two tags, recycled for 162 with three
        // Binding the holder again with position 1's data must hide the tags left from the earlier
        // bind: only three tag views stay visible.
        adapter.bindViewHolder(row as BaseViewHolder, 1)
        assertEquals(listOf("毕业季", "社团", "同桌"), row.itemView.findViewById<LinearLayout>(ViewIds.ll_tag).children
            .filter { it.visibility == View.VISIBLE }.map { (it as TextView).text.toString() }.toList())
        list.scrollToPosition(7)
        // Time is advanced 100 ms on each poll until scrolling past the end has loaded a second
        // page of seven, giving 14.
        idleUntil("second page") { advance(100); adapter.data.size == 14 }
        // The ad row at position 6 takes no comic slot, so the comic ids still run from 161
        // through 166.
        assertEquals(listOf(161, 162, 163, 164, 165, 166), adapter.data.take(6).map { it.comicId })
        tapChild(list, 7)
        // The row tapped at position 7 opens the detail for its own comic_id.
        assertEquals(adapter.data[7].comicId, comicIdOf(more))
        idleUntil("ad row") { list.findViewHolderForAdapterPosition(6) != null }
        assertEquals("广告", ((list.findViewHolderForAdapterPosition(6)!!.itemView as FrameLayout).getChildAt(0) as TextView).text)
    }

    @Test
    fun nosebleedZoneOpensAfterRewardPageDismissed() {
        val main = launchToMain()
        closeInterstitial(main)
        val popup = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().loadingPopup
        rowOf(homeList(main), 0).findViewById<View>(ViewIds.iv_nosebleed).performClick()
        // The loading popup is attached as soon as the nosebleed icon is tapped.
        assertNotNull(popup.parent)
        idleUntil("reward page") { shadowOf(main).peekNextStartedActivity() != null }
        // It is detached once the reward activity has been started.
        assertNull(popup.parent)
        val reward = follow<KsRewardVideoActivity>(main)
        // No other start is queued while the reward page is open; the zone only starts after it
        // finishes.
        assertNull(shadowOf(main).peekNextStartedActivity())
        reward.finish()
        val zone = follow<NoseBleedActivity>(main)
        idleUntil("zone list") { zone.noseAdapter.data.size == 10 }
        assertEquals(listOf(197, 198, 200, 206, 214, 216, 356, 363, 369, 224), zone.noseAdapter.data.map { it.comicId })
        // Position 6 of the ten zone entries is comic 356.
        tapChild(zone.findViewById(ViewIds.rv), 6)
        assertEquals(356, comicIdOf(zone))
    }
}
