// Stand-in for the Kuaishou ad SDK (KsInterstitialAd), written from this app's callers.
package com.kwad.sdk.api

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

interface KsInterstitialAd {
    fun setAdInteractionListener(listener: AdInteractionListener?)
    fun showInterstitialAd(activity: Activity, config: KsVideoPlayConfig?)

    interface AdInteractionListener {
        fun onAdClicked()
        fun onAdShow()
        fun onAdClosed()
        fun onPageDismiss()
        fun onVideoPlayStart()
        fun onVideoPlayEnd()
        fun onVideoPlayError(code: Int, extra: Int)
        fun onSkippedAd()
    }
}

/**
 * A plain overlay labelled 广告 over the activity's content (reports onAdShow); its 关闭 control removes it and
 * reports onAdClosed, then onPageDismiss.
 */
internal class InterstitialAd : KsInterstitialAd {
    private var listener: KsInterstitialAd.AdInteractionListener? = null

    override fun setAdInteractionListener(listener: KsInterstitialAd.AdInteractionListener?) {
        this.listener = listener
    }

    override fun showInterstitialAd(activity: Activity, config: KsVideoPlayConfig?) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val size = (240 * activity.resources.displayMetrics.density).toInt()
        val overlay = FrameLayout(activity)
        overlay.setBackgroundColor(0x99000000.toInt())
        overlay.isClickable = true
        // Tapping the 广告 label does nothing in this stub, so onAdClicked never fires; the SDK
        // reports a tap on the ad through onAdClicked.
        overlay.addView(adLabel(activity, "广告"), FrameLayout.LayoutParams(size, size, Gravity.CENTER))
        overlay.addView(adLabel(activity, "关闭").apply {
            setOnClickListener {
                content.removeView(overlay)
                listener?.onAdClosed()
                listener?.onPageDismiss()
            }
        }, FrameLayout.LayoutParams(-2, -2, Gravity.TOP or Gravity.END))
        content.addView(overlay, ViewGroup.LayoutParams(-1, -1))
        listener?.onAdShow()
    }
}
