// Stand-in for the Kuaishou ad SDK's reward video page (KsRewardVideoActivity), written from this app's callers.
// It must be declared in the app manifest.
package com.kwad.sdk.api.proxy.app

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.FrameLayout
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.adLabel

/**
 * A plain page labelled as a reward video ad. It reports onVideoPlayStart, after its 5 s play time
 * onVideoPlayEnd and onRewardVerify, and onPageDismiss when it is closed (its 关闭 control, back, finish).
 */
class KsRewardVideoActivity : Activity() {
    /**
     * The reward follows the timer alone, with no video playing, whereas the SDK's page plays the
     * ad's video.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var listener: KsRewardVideoAd.RewardAdInteractionListener? = null
    private var dismissed = false
    private val playEnd = Runnable {
        listener?.onVideoPlayEnd()
        listener?.onRewardVerify()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener = pendingListener
        pendingListener = null
        setContentView(FrameLayout(this).apply {
            setBackgroundColor(Color.BLACK)
            addView(adLabel(context, "广告 · 激励视频"), FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
            addView(adLabel(context, "关闭").apply { setOnClickListener { finish() } },
                FrameLayout.LayoutParams(-2, -2, Gravity.TOP or Gravity.END))
        })
        listener?.onVideoPlayStart()
        handler.postDelayed(playEnd, PLAY_MILLIS)
    }

    override fun finish() {
        handler.removeCallbacks(playEnd)
        if (!dismissed) {
            dismissed = true
            listener?.onPageDismiss()
        }
        super.finish()
    }

    companion object {
        private const val PLAY_MILLIS = 5000L
        /** The listener of the ad being shown, handed over by showRewardVideoAd. */
        internal var pendingListener: KsRewardVideoAd.RewardAdInteractionListener? = null
    }
}
