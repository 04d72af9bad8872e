/*
 * Registered for activity callbacks, it counts started activities in ActivityCounter.count and
 * overlays a tip view on each KsRewardVideoActivity. On creation of that activity, a coroutine
 * adds the shared overlay after 2 seconds and removes it 15 seconds later. Destruction removes it
 * early, and every removal cancels the scope.
 */
package app.helper

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.widget.RewardAdTipView
import app.user.ActivityCounter
import com.kwad.sdk.api.proxy.app.KsRewardVideoActivity
import unnamed.AppGlobals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ActivityLifecycleHelper : Application.ActivityLifecycleCallbacks {
    private val tag = ActivityLifecycleHelper::class.java.simpleName
    /**
     * Replaced on each reward activity creation, because removeOverlay cancels it and a cancelled
     * scope cannot start new work.
     */
    var scope: CoroutineScope = CoroutineScope(Dispatchers.Default)

    /**
     * One view instance serves every reward activity and is built on first use.
     */
    private val overlayView: RewardAdTipView by lazy {
        RewardAdTipView(AppGlobals.context)
    }

    companion object {
        fun addOverlayView(activity: Activity, helper: ActivityLifecycleHelper) {
            val container = activity.findViewById<FrameLayout>(android.R.id.content)
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            ).apply {
                // The margin is 120dp in pixels: at density 3.0, 120*3+0.5 = 360.5, giving 360.
                bottomMargin =
                    (120 * AppGlobals.resources!!.displayMetrics.density + 0.5).toInt()
            }
            helper.overlayView.layoutParams = layoutParams
            if (container.indexOfChild(helper.overlayView) == -1) {
                container.addView(helper.overlayView)
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is KsRewardVideoActivity) {
           scope= CoroutineScope(Dispatchers.Default)
            // Show the tip 2 seconds into the reward video and remove it 15 seconds later
            scope.launch {
                delay(2000)
                // The delays run on Dispatchers.Default, so the add is posted to the UI thread,
                // where views may be changed.
                activity.window.decorView.post {
                    addOverlayView(activity, this@ActivityLifecycleHelper)
                }
                delay(15000)
                removeOverlay(activity)
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        removeOverlay(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {
        // A value above zero means at least one activity is between onStart and onStop.
        ActivityCounter.count++
    }

    override fun onActivityStopped(activity: Activity) {
        ActivityCounter.count--
    }

    fun removeOverlay(activity: Activity) {
        if (activity is KsRewardVideoActivity) {
            // Runs on Main because it changes the view tree; after the scope is cancelled, further
            // calls launch nothing.
            scope.launch(Dispatchers.Main) {
                val container = activity.findViewById<FrameLayout>(android.R.id.content)
                if (container.indexOfChild(overlayView) != -1) {
                    container.removeView(overlayView)
                }
                // Cancelled whether or not the view was added yet; this also stops a still
                // pending delayed add or removal.
                scope.cancel()
            }
        }
    }
}
