// Stand-in for the Kuaishou ad SDK (KsRewardVideoAd, KsInnerAd), written from this app's callers.
package com.kwad.sdk.api

import android.app.Activity
import android.content.Intent
import com.kwad.sdk.api.proxy.app.KsRewardVideoActivity

interface KsRewardVideoAd {
    fun setInnerAdInteractionListener(listener: KsInnerAd.KsInnerAdInteractionListener?)
    fun setRewardAdInteractionListener(listener: RewardAdInteractionListener?)
    fun showRewardVideoAd(activity: Activity, config: KsVideoPlayConfig?)

    interface RewardAdInteractionListener {
        fun onAdClicked()
        fun onPageDismiss()
        fun onVideoPlayError(code: Int, extra: Int)
        fun onVideoPlayEnd()
        fun onVideoPlayStart()
        fun onRewardStepVerify(stepType: Int, stepStatus: Int)
        fun onRewardVerify()
        fun onExtraRewardVerify(extraRewardType: Int)
        fun onVideoSkipToEnd(playDuration: Long)
    }
}

/** An ad shown inside the reward video (this stand-in's video has none). */
interface KsInnerAd {
    val type: Int

    interface KsInnerAdInteractionListener {
        fun onAdClicked(innerAd: KsInnerAd?)
        fun onAdShow(innerAd: KsInnerAd?)
    }
}

/** Shown by KsRewardVideoActivity, which reports to the reward listener. */
internal class RewardVideoAd : KsRewardVideoAd {
    private var listener: KsRewardVideoAd.RewardAdInteractionListener? = null

    override fun setInnerAdInteractionListener(listener: KsInnerAd.KsInnerAdInteractionListener?) {}

    override fun setRewardAdInteractionListener(listener: KsRewardVideoAd.RewardAdInteractionListener?) {
        this.listener = listener
    }

    override fun showRewardVideoAd(activity: Activity, config: KsVideoPlayConfig?) {
        KsRewardVideoActivity.pendingListener = listener
        activity.startActivity(Intent(activity, KsRewardVideoActivity::class.java))
    }
}
