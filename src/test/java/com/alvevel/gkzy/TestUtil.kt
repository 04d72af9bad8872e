/*
 * Helpers that let the tests drive the app on Robolectric's paused main looper. idleUntil drains
 * posted work while other threads keep running, and advance moves app time forward. follow and
 * launchToMain build the activities that a start request or the splash would open. FreshApp and
 * reopenDatabase reset process-wide singletons between tests.
 */
package com.alvevel.gkzy

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.ad.AdManager
import app.user.ActivityCounter
import app.util.ClickThrottle
import app.util.MmkvHelper
import com.alvevel.usercommon.database.ComicDataBase
import com.bumptech.glide.Glide
import com.kwad.sdk.api.KsAdSDK
import com.tencent.mmkv.MMKV
import imagehost.ImageHost
import org.greenrobot.eventbus.EventBus
import org.junit.rules.ExternalResource
import com.alvevel.usercommon.ui.MainActivity
import com.alvevel.usercommon.ui.WelcomeActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the (paused) main looper until [done] holds; background threads keep running meanwhile. */
fun idleUntil(what: String = "condition", timeoutMs: Long = 20_000, done: () -> Boolean) {
    // The deadline is wall-clock time, because the awaited work runs on real threads. On timeout,
    // check throws IllegalStateException naming what.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // idle runs only tasks that are due now and does not move the looper clock, so delayed
        // posts stay queued.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        // The pause gives background threads time to post results before the next poll.
        Thread.sleep(20)
    }
}

/** Lets [ms] of app time pass on the main looper (ad stand-in timers, delays). */
fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Builds the activity that [from] started last, as Android would (Robolectric only records it). */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> follow(from: Activity): T {
    // nextStartedActivity takes the recorded intent off the queue, so a second follow on the same
    // activity sees a later start or throws.
    val intent: Intent = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started nothing")
    val cls = Class.forName(intent.component!!.className) as Class<T>
    // The same intent is passed to the new activity, so its extras arrive. setup takes the
    // activity through create to resume.
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/** The launcher activity, its splash run to its end, then the MainActivity it starts. */
fun launchToMain(): MainActivity {
    val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
    // The splash must finish within 4 s of app time, or check throws.
    advance(4_000)
    check(welcome.isFinishing) { "splash did not end" }
    return follow(welcome)
}

/** The close controls of the ads up over [activity]. */
fun adCloseControls(activity: Activity) = ArrayList<View>().also {
    // The search covers only this activity's decor view tree, so views in other windows are not
    // found.
    activity.window.decorView.findViewsWithText(it, "关闭", View.FIND_VIEWS_WITH_TEXT)
}

/** Taps the close control of the interstitial ad the app shows over [activity], if one is up. */
fun closeInterstitial(activity: Activity) {
    adCloseControls(activity).forEach { it.performClick() }
    // Runs what the close clicks posted, so the ads are gone on return.
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Starts the image stand-in for a test, and resets afterwards what outlives a Robolectric test in
 * static state (the database, Glide, EventBus, the store handle, the ad flag), so each test starts the
 * app as a fresh process would.
 */
class FreshApp : ExternalResource() {
    lateinit var images: ImageHost

    override fun before() {
        images = ImageHost.start()
        // Each test gets a new store handle before the app code touches it.
        MmkvHelper.defaultStore = MMKV(MMKV.getDefaultMMKV(MMKV.SINGLE_PROCESS_MODE, null))
    }

    override fun after() {
        images.stop()
        reopenDatabase()
        Glide.tearDown()
        // Nulling the cached default bus makes the next getDefault build a new one, without the
        // subscribers of the last test.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        AdManager.interstitialShown = false
        ActivityCounter.count = 0
        ClickThrottle.lastClickTime = 0
        KsAdSDK.failRewardLoads = 0
    }
}

/** Closes the database so that the next getInstance opens it again from its file, as after a restart. */
fun reopenDatabase() {
    val field = ComicDataBase::class.java.getDeclaredField("instance").apply { isAccessible = true }
    (field.get(null) as ComicDataBase?)?.close()
    field.set(null, null)
}
