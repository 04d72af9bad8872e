// Stand-in for the Kuaishou ad SDK (KsSplashScreenAd), written from this app's callers.
package com.kwad.sdk.api

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

interface KsSplashScreenAd {
    fun getView(context: Context, listener: SplashScreenAdInteractionListener?): View?

    interface SplashScreenAdInteractionListener {
        fun onAdShowError(code: Int, extra: String?)
        fun onAdClicked()
        fun onAdShowStart()
        fun onAdShowEnd()
        fun onSkippedAd()
        fun onDownloadTipsDialogDismiss()
        fun onDownloadTipsDialogShow()
        fun onDownloadTipsDialogCancel()
    }
}

/**
 * A plain view labelled 广告. Once on screen it reports onAdShowStart, then onAdShowEnd after 3 seconds, or
 * onSkippedAd when its 跳过 control is tapped first.
 */
internal class SplashScreenAd : KsSplashScreenAd {
    override fun getView(context: Context, listener: KsSplashScreenAd.SplashScreenAdInteractionListener?): View {
        var started = false
        var done = false
        val view = FrameLayout(context)
        val end = Runnable {
            if (!done) {
                done = true
                listener?.onAdShowEnd()
            }
        }
        view.setBackgroundColor(Color.DKGRAY)
        // The 广告 label takes no taps, so this stub never reports onAdClicked; the SDK reports a
        // tap on the splash ad through onAdClicked.
        view.addView(adLabel(context, "广告"), FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        view.addView(adLabel(context, "跳过").apply {
            setOnClickListener {
                if (!done) {
                    done = true
                    view.removeCallbacks(end)
                    listener?.onSkippedAd()
                }
            }
        }, FrameLayout.LayoutParams(-2, -2, Gravity.TOP or Gravity.END))
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (started) return
                started = true
                listener?.onAdShowStart()
                view.postDelayed(end, 3000)
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
        return view
    }
}
