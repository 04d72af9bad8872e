package com.alvevel.gkzy

import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.res.ViewIds
import imagehost.ImageHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One short test a job, each started from the launcher as a user would. */
@RunWith(RobolectricTestRunner::class)
class AppJobsTest {
    private lateinit var images: ImageHost

    @Before
    fun startImages() {
        images = ImageHost.start()
    }

    @After
    fun stopImages() = images.stop()

    @Test
    fun launchReachesMainTabsWithHomeSections() {
        val main = launchToMain()
        val home = main.findViewById<RecyclerView>(ViewIds.rv)
        idleUntil("home sections") { (home.adapter?.itemCount ?: 0) >= 6 }
        assertEquals(0, main.findViewById<ViewPager2>(ViewIds.vp).currentItem)
        assertTrue(main.findViewById<RadioButton>(ViewIds.rb_home).isChecked)
    }
}
