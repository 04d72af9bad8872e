/*
 * Hosts four tabs in a ViewPager2 that is switched by a RadioGroup instead of swipes, and decides
 * when to open the welcome video screen. initViews fills the fragment list in tab order before the
 * adapter and page limit read it. onPause and onResume share welcomeShown, pausedOnce and
 * canShowWelcome, so one activity instance starts the welcome screen at most once.
 */
package com.alvevel.usercommon.ui

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.adapter.FragmentListAdapter
import app.ui.base.BaseActivity
import app.util.MmkvHelper
import app.res.LayoutRes
import app.res.ViewIds
import app.ad.AdManager
import app.comic.callback.BookShelfFragment
import app.comic.callback.HomeFragment
import app.comic.callback.MainPageChangeListener
import app.comic.callback.MineFragment
import app.comic.callback.SortFragment
import app.user.ActivityCounter
import app.util.StatusBarHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : BaseActivity(), RadioGroup.OnCheckedChangeListener {

    private lateinit var vpAdapter: FragmentListAdapter

    private var welcomeShown = false

    private var pausedOnce = false


    private val viewCache = mutableMapOf<Int, View?>()


    fun getCachedView(id: Int): View? {
        return viewCache.getOrPut(id) { findViewById(id) }
    }

    override fun getLayoutId(): Int = LayoutRes.activity_main

    override fun initViews() {
        StatusBarHelper.setTransparentForImageView(this, 0, null)
        StatusBarHelper.setLightMode(this)
        fragments.add(homeFragment)
        fragments.add(sortFragment)
        fragments.add(bookshelfFragment)
        fragments.add(mineFragment)
        vpAdapter = FragmentListAdapter(this, fragments)
        val viewPager2: ViewPager2? = getCachedView(ViewIds.vp) as ViewPager2?
        viewPager2?.apply {
            adapter = vpAdapter
            // A limit equal to the tab count, 4, keeps every page within range, so each fragment
            // is created and retained.
            offscreenPageLimit = fragments.size
            isUserInputEnabled = false
            // The first child is the pager's internal RecyclerView; turning off its overscroll
            // removes the edge glow.
            val child = getChildAt(0)
            if (child is RecyclerView) {
                child.overScrollMode = View.OVER_SCROLL_NEVER
            }
            registerOnPageChangeCallback(MainPageChangeListener(this@MainActivity))
        }
        val radioGroup: RadioGroup? = getCachedView(ViewIds.rg_control) as RadioGroup?
        radioGroup?.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // RadioGroup passes -1 when the check is cleared, leaving no tab to select.
        if (checkedId == -1) return
        val position = when (checkedId) {
            ViewIds.rb_home -> 0
            ViewIds.rb_sort -> 1
            ViewIds.rb_bookshelf -> 2
            ViewIds.rb_mine -> 3
            else -> -1
        }
        // Ids outside the four buttons map to -1 and are dropped here.
        if (position in fragments.indices) {
            val viewPager: ViewPager2? = getCachedView(ViewIds.vp) as ViewPager2?
            viewPager?.setCurrentItem(position, false)

            AdManager.requestInterstitialAd(this)
            if (position == 3) {
                // The container exists only after the mine fragment has built its view; until then
                // no template ad is requested.
                val feedAdParent = mineFragment.view?.findViewById<FrameLayout>(ViewIds.fl_container)
                feedAdParent?.let { AdManager.requestTemplateAd(it) }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // A pause before the welcome screen has appeared makes the next resume open it at once,
        // with no delay.
        if (!welcomeShown) {
            pausedOnce = true
        }
    }

    private var canShowWelcome = true

    override fun onResume() {
        super.onResume()
        AdManager.requestInterstitialAd(this)
        // Clearing canShowWelcome first means resumes during the pending 3000 ms wait start no
        // second timer.
        if (!welcomeShown && canShowWelcome) {
            canShowWelcome = false
            if (pausedOnce) {
                startActivity(Intent(this, VideoWelcomeActivity::class.java))
                welcomeShown = true
            } else {
                lifecycleScope.launch {
                    // Stop offering the welcome video once it has been watched enough times
                    val watchedCount = MmkvHelper.getInt("welcome_watch_ad_count", 0)
                    // Returning here leaves canShowWelcome false, so no later resume of this
                    // instance tries again.
                    if (watchedCount >= 5) return@launch
                    delay(3000L)
                    canShowWelcome = true
                    // The coroutine survives onPause; when ActivityCounter.count is zero,
                    // welcomeShown stays false and the next resume can retry.
                    if (ActivityCounter.count > 0) {
                        startActivity(Intent(this@MainActivity, VideoWelcomeActivity::class.java))
                        welcomeShown = true
                    }
                }
            }
        }
    }


    private val homeFragment by lazy { HomeFragment() }
    private val sortFragment by lazy {
        SortFragment()
    }

    private val bookshelfFragment by lazy {
        BookShelfFragment()
    }

    private val mineFragment by lazy {
        MineFragment()
    }

    private val fragments = mutableListOf<Fragment>()
}
