/*
 * Checks that a cold launch reaches the main screen, with the home list filled and the first tab
 * selected.
 */
package com.alvevel.gkzy

import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.res.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One short test a job, each started from the launcher as a user would. */
@RunWith(RobolectricTestRunner::class)
class AppJobsTest {
    @get:Rule
    val app = FreshApp()

    @Test
    fun launchReachesMainTabsWithHomeSections() {
        val main = launchToMain()
        val home = main.findViewById<RecyclerView>(ViewIds.rv)
        // The home list fills after launch, so the test idles until at least six sections are
        // present before asserting.
        idleUntil("home sections") { (home.adapter?.itemCount ?: 0) >= 6 }
        // The pager's page 0 and the checked home radio button must agree.
        assertEquals(0, main.findViewById<ViewPager2>(ViewIds.vp).currentItem)
        assertTrue(main.findViewById<RadioButton>(ViewIds.rb_home).isChecked)
    }
}
