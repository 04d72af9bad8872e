/*
 * Robolectric tests of four app rules: a stored user name and ID, retried reward-ad loads on the
 * welcome screen, the welcome offer after a return from background, and bookshelf reloads driven
 * by EventBus events. Each test starts from the state FreshApp leaves. App time moves only through
 * advance on the paused main looper, and work on other threads is awaited with idleUntil.
 */
package com.alvevel.gkzy

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.comic.R
import app.comic.adapter.SortAdapter
import app.comic.callback.BookShelfFragment
import app.event.EventBusEntity
import app.res.ViewIds
import app.user.UserProfile
import app.util.MmkvHelper
import com.alvevel.usercommon.database.ComicDataBase
import com.alvevel.usercommon.ui.MainActivity
import com.alvevel.usercommon.ui.VideoWelcomeActivity
import com.alvevel.usercommon.view.GuessLikeView
import com.kwad.sdk.api.KsAdSDK
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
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
import unnamed.AppGlobals

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TabsRulesTest {
    @get:Rule
    val app = FreshApp()

    @Test
    fun userNameAndIdAreStoredAcrossCallsAndRestart() {
        // The name must appear quoted in assets/name.json, and the ID must be the pattern's prefix
        // followed by 7 or 8 digits.
        val name = UserProfile.loadRandomName()
        val id = UserProfile.buildUserId()
        assertTrue(AppGlobals.context.assets.open("name.json").reader().readText().contains("\"$name\""))
        assertTrue(id.matches(Regex("ID：\\d{7,8}")))
        // A second call gives the same pair, so both values are stored on first use rather than
        // drawn again.
        assertEquals(name to id, UserProfile.loadRandomName() to UserProfile.buildUserId())
        // A new MMKV object over the default store acts as a restart, so the pair must come back
        // from the store itself.
        MmkvHelper.defaultStore = MMKV(MMKV.getDefaultMMKV(MMKV.SINGLE_PROCESS_MODE, null))
        assertEquals(name to id, UserProfile.loadRandomName() to UserProfile.buildUserId())
    }

    @Test
    fun rewardLoadRetriesTwiceReportsFalseOnceAndWelcomeEndsAfterTwoFailures() {
        ShadowChoreographer.setPaused(true) // the screen's finger animation loops: frames only as time passes
        val welcome = Robolectric.buildActivity(VideoWelcomeActivity::class.java).setup().get()
        fun popupUp() = welcome.findViewById<ViewGroup>(android.R.id.content).children.any { it is LoadingPopupView }
        // Each failed reward load lowers failRewardLoads by one, so the counter shows how many
        // loads have run.
        KsAdSDK.failRewardLoads = 3
        welcome.findViewById<View>(ViewIds.stv_try_des).performClick()
        // The first load fails within 100 ms. No retry comes in the next 1800 ms, but one comes in
        // the 300 ms after them, so the retry runs 1.9 to 2.2 s after the tap, with the loading
        // popup up meanwhile.
        advance(100)
        assertEquals(2, KsAdSDK.failRewardLoads)
        advance(1800)
        assertEquals(2, KsAdSDK.failRewardLoads)
        advance(300)
        assertEquals(1, KsAdSDK.failRewardLoads)
        assertTrue(popupUp())
        // The third load also fails and hides the popup. Nothing more happens in the next 10 s.
        advance(2100)
        assertEquals(0, KsAdSDK.failRewardLoads)
        assertFalse(popupUp())
        advance(10_000)
        assertFalse(welcome.isFinishing)
        assertNull(shadowOf(welcome).peekNextStartedActivity())

        // A second round of three failures, over 3 × 2.1 s, finishes the welcome screen.
        KsAdSDK.failRewardLoads = 3
        welcome.findViewById<View>(ViewIds.stv_try_des).performClick()
        repeat(3) { advance(2100) }
        assertEquals(0, KsAdSDK.failRewardLoads)
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun welcomeOfferWaitsForReturnFromBackgroundAndStopsAtFiveWatches() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        // While the app is in the background, 3.1 s start nothing. Only the return to the
        // foreground starts VideoWelcomeActivity.
        first.pause().stop()
        advance(3100)
        assertNull(shadowOf(first.get()).peekNextStartedActivity())
        first.start().resume()
        assertEquals(VideoWelcomeActivity::class.java.name, shadowOf(first.get()).nextStartedActivity.component!!.className)

        // With five watches already stored, the same 3.1 s after launch start nothing.
        MmkvHelper.putValue("welcome_watch_ad_count", 5)
        val main = launchToMain()
        advance(3100)
        assertNull(shadowOf(main).peekNextStartedActivity())
    }

    @Test
    fun bookshelfRefreshesOnEventTypeOneOnly() {
        val main = launchToMain()
        main.findViewById<RadioButton>(ViewIds.rb_bookshelf).performClick()
        val shelf = main.supportFragmentManager.fragments.filterIsInstance<BookShelfFragment>().first()
        val inline = shelf.requireView().findViewById<GuessLikeView>(R.id.view_guess_like)
        idleUntil("empty shelf") { (inline.findViewByID<RecyclerView>(ViewIds.rv_guess_like)!!.adapter as SortAdapter).data.isNotEmpty() }
        val dao = ComicDataBase.getInstance(AppGlobals.context).getComicDao()
        // Sets comic id's collect flag (1 collected, 0 not) and collectTime, running the DAO calls
        // on the IO dispatcher and blocking until they finish.
        fun collect(id: Int, flag: Int, time: Long) = runBlocking(Dispatchers.IO) {
            dao.insertComic(dao.getComic(id).apply { isCollect = flag; collectTime = time })
        }
        // Event type 2 must leave the shelf empty. The 500 ms sleep gives any reload on another
        // thread time to finish before the check.
        collect(161, 1, 1); collect(175, 1, 2)
        EventBus.getDefault().post(EventBusEntity(2))
        Thread.sleep(500)
        idleUntil { true }
        assertTrue(shelf.bookShelfAdapter.data.isEmpty())
        EventBus.getDefault().post(EventBusEntity(1))
        // Type 1 reloads the shelf newest collectTime first (175 at time 2, then 161) and hides
        // the inline suggestions.
        idleUntil("shelf") { shelf.bookShelfAdapter.data.map { it.comicId } == listOf(175, 161) }
        assertEquals(View.GONE, inline.visibility)

        collect(161, 0, 3); collect(175, 0, 4)
        EventBus.getDefault().post(EventBusEntity(1))
        idleUntil("empty again") { shelf.bookShelfAdapter.data.isEmpty() }
        assertTrue(shelf.emptyView.isAttachedToWindow)
        assertEquals(View.VISIBLE, inline.visibility)

        main.supportFragmentManager.run { // the shelf's view destroyed and made again, the fragment kept
            beginTransaction().detach(shelf).commitNow()
            beginTransaction().attach(shelf).commitNow()
        }
        // The recreated view has its own suggestions view, which must fill again before the shelf
        // is refilled.
        val newInline = shelf.requireView().findViewById<GuessLikeView>(R.id.view_guess_like)
        idleUntil("new empty shelf") { newInline.visibility == View.VISIBLE && (newInline.findViewByID<RecyclerView>(ViewIds.rv_guess_like)!!.adapter as SortAdapter).data.isNotEmpty() }
        collect(175, 1, 5)
        EventBus.getDefault().post(EventBusEntity(1))
        idleUntil("new shelf") { shelf.bookShelfAdapter.data.map { it.comicId } == listOf(175) }
        assertTrue(shelf.bookShelfAdapter.hasHeaderLayout())
    }
}
