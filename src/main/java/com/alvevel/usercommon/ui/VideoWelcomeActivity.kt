/*
 * Plays a looping bundled welcome video and keeps the user on this screen until enough rewarded
 * ads are watched, using a count stored in MMKV to pick one of two panels. Tapping an offer calls
 * showRewardAd. When an ad completes, its callback raises the stored count, redraws the screen
 * through updateCountView and closes the activity at five. Two failed loads in a row also close
 * it. The video position is saved in onPause, restored in onResume and carried across recreation
 * in the instance state bundle. Each of the two main-thread scopes drives its own looping finger
 * hint, so cancelling one stops only that hint.
 */
package com.alvevel.usercommon.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import app.ad.AdManager
import app.res.LayoutRes
import app.res.RawRes
import app.res.StringRes
import app.res.ViewIds
import app.ui.base.BaseActivity
import app.user.UserProfile
import app.util.MmkvHelper
import app.ui.widget.createLoadingPopup
import app.util.StatusBarHelper
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.AppGlobals

class VideoWelcomeActivity : BaseActivity() {

    /**
     * Video position in milliseconds. It is written on pause and read on resume, so it is only up
     * to date after the last onPause.
     */
    var currentPosition = 0

    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun getLayoutId() = LayoutRes.activity_video_welcome

    /**
     * Drives the finger loop on the second panel and is cancelled in onDestroy.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main)
    /**
     * Drives the finger loop on the first panel. It is cancelled when the second panel is set up,
     * which ends that loop because launches on a cancelled scope do not run.
     */
    private val firstFingerScope = CoroutineScope(Dispatchers.Main)

    private val loadingPopup: BasePopupView by lazy {
        createLoadingPopup(this, "")
    }

    /**
     * Counts failed ad requests in a row. For example, fail then fail closes the screen, while
     * fail, success, fail leaves the count at 1.
     */
    var failCount = 0

    private fun showRewardAd() {

        loadingPopup.show()

        AdManager.requestRewardAd(
            this,
            { success ->
                loadingPopup.dismiss()
                if (!success) {
                    failCount++
                    if (failCount == 2) {
                        finish()
                    }
                } else {
                    failCount = 0
                }
            },
            onDone = {
                var watchCount = MmkvHelper.getInt("welcome_watch_ad_count", 0)
                watchCount += 1
                MmkvHelper.putValue("welcome_watch_ad_count", watchCount)
                updateCountView(watchCount > 1)
                if (watchCount >= 5) {
                    // The stored count reaches 5 after the fifth completed ad. updateCountView
                    // gets false only when the count is 1, so only the first completed ad switches
                    // panels and wires the bottom button; later ads refresh just the count text.
                    finish()
                }
            }
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the position after recreation, and onResume seeks to it. A fresh start uses 0.
        currentPosition = savedInstanceState?.getInt("current_position", 0) ?: 0
    }

    override fun initViews() {

        StatusBarHelper.setTransparentForImageView(this, 0, null)

        StatusBarHelper.setDarkMode(this)


        (findCachedViewById(ViewIds.view_video) as VideoView?)?.let { videoView ->
            videoView.setVideoPath("android.resource://${packageName}/${RawRes.welcome}")
            videoView.setOnPreparedListener { }
            // Swallow playback errors so no system error dialog is shown
            videoView.setOnErrorListener { _, _, _ -> true }
            // Loop the welcome video
            videoView.setOnCompletionListener {
                videoView.start()
            }
            videoView.start()
        }

        // False lets the stored count choose the panel: 0 shows the three offers, and anything
        // higher shows the progress panel with its bottom button.
        updateCountView(false)
    }


    override fun onDestroy() {
        (findCachedViewById(ViewIds.view_video) as VideoView?)?.stopPlayback()
        // Cancelling both scopes stops the finger loops, because their end listeners restart the
        // animation through these scopes.
        firstFingerScope.cancel()
        mainScope.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        (findCachedViewById(ViewIds.view_video) as VideoView?)?.apply {
            // Inside apply, a bare currentPosition means the VideoView's playback position, so the
            // qualified receiver is needed to store it on the activity.
            this@VideoWelcomeActivity.currentPosition = currentPosition
            pause()
        }
    }

    override fun onResume() {
        super.onResume()
        (findCachedViewById(ViewIds.view_video) as VideoView?)?.apply {
            seekTo(this@VideoWelcomeActivity.currentPosition)
            start()
        }
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("current_position", currentPosition)
    }


    private fun updateCountView(isWatchAd: Boolean) {
        // Reads the stored count directly, so the panel choice depends on the stored value, not on
        // the argument.
        val watchAdCount = MmkvHelper.getInt("welcome_watch_ad_count", 0)
        findCachedViewById(ViewIds.ic_display_1)?.apply {
            visibility = if (watchAdCount == 0) View.VISIBLE else View.GONE
        }
        findCachedViewById(ViewIds.ic_display_2)?.apply {
            visibility = if (watchAdCount > 0) View.VISIBLE else View.GONE
        }

        if (watchAdCount == 0) {
            (findCachedViewById(ViewIds.tv_try_count) as TextView?)?.let {
                // Each time this panel is set up, the three counters get new random numbers from
                // their ranges (for example 5000000..10000000 here), formatted into the same
                // string resource.
                val num = (5000000..10000000).random()
                it.text = String.format(
                    AppGlobals.resources?.getString(StringRes.people_use_count) ?: "",
                    num
                )
            }
            (findCachedViewById(ViewIds.tv_year_count) as TextView?)?.let {
                val num = (700000..1000000).random()
                it.text = String.format(
                    AppGlobals.resources?.getString(StringRes.people_use_count) ?: "",
                    num
                )
            }
            (findCachedViewById(ViewIds.tv_half_year_count) as TextView?)?.let {
                val num = (29000..100000).random()
                it.text = String.format(
                    AppGlobals.resources?.getString(StringRes.people_use_count) ?: "",
                    num
                )
            }

            (findCachedViewById(ViewIds.stv_try_des) as ShapeTextView?)?.setOnClickListener {
                // All three offers start the same ad request.
                showRewardAd()
            }

            (findCachedViewById(ViewIds.stv_year_des) as ShapeTextView?)?.setOnClickListener {
                showRewardAd()
            }

            (findCachedViewById(ViewIds.stv_half_year_des) as ShapeTextView?)?.setOnClickListener {
                showRewardAd()
            }

            // Runs on firstFingerScope so this loop can be stopped alone when the second panel
            // appears.
            playFingerAnimation(findCachedViewById(ViewIds.iv_finger) as ImageView?, firstFingerScope)

        } else {
            val watchCount = MmkvHelper.getInt("welcome_watch_ad_count", 0)
            (findCachedViewById(ViewIds.tv_count) as TextView?)?.let {
                // The shown count is capped at 5, so a stored 7 shows as 5.
                val count = if (watchCount > 5) {
                    5
                } else {
                    watchCount
                }
                it.text = String.format(
                    AppGlobals.resources?.getString(StringRes.watch_ad_count) ?: "",
                    count
                )
            }

            // Runs only on setup or after the first completed ad. It fills the profile fields,
            // swaps the first finger loop for the second and wires the bottom button.
            if (!isWatchAd) {
                (findCachedViewById(ViewIds.tv_user_name) as TextView?)?.text = UserProfile.loadRandomName()
                (findCachedViewById(ViewIds.tv_user_id) as TextView?)?.text = UserProfile.buildUserId()
                firstFingerScope.cancel()
                playFingerAnimation(findCachedViewById(ViewIds.iv_finger_2) as ImageView?, mainScope)
                (findCachedViewById(ViewIds.scl_bottom) as ShapeLinearLayout?)?.setOnClickListener {
                    showRewardAd()
                }
            }

        }

    }


    /**
     * Moves the view 100 pixels diagonally and back in 500 ms, then starts the same set again from
     * its end listener. A null view does nothing.
     */
    private fun playFingerAnimation(view: View?, scope: CoroutineScope) {
        view?.run {
            val objectAnimatorX = ObjectAnimator.ofFloat(this, "translationX", 0f, 100f, 0f)
            val objectAnimatorY = ObjectAnimator.ofFloat(this, "translationY", 0f, 100f, 0f)
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(objectAnimatorX, objectAnimatorY)
            animatorSet.setDuration(500)
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                    super.onAnimationEnd(animation, isReverse)
                    // Restart the animation so it repeats until the scope is cancelled
                    scope.launch {
                        // Dispatchers.Main posts the restart, so it runs after the current end
                        // callback returns.
                        animatorSet.start()
                    }
                }
            })
            animatorSet.start()
        }
    }

    // Looks up a view by id, caching the result
    fun findCachedViewById(id: Int): View? {
        // Only views that were found are cached, so a missing id is looked up again on every call.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view == null) {
                return null
            }
            viewCache[id] = view
        }
        return view
    }

}
