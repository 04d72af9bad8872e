/*
 * Listener for inner ads shown within a rewarded video. Clicks and impressions only pass a message
 * carrying the inner ad's type to Logger.d.
 */
package app.ad

import com.kwad.sdk.api.KsInnerAd

class RewardInnerInteractionListener : KsInnerAd.KsInnerAdInteractionListener {

    override fun onAdClicked(innerAd: KsInnerAd?) {
        Logger.d(AdManager.className, "rewardInnerInteractionListener 激励视频内部广告点击 = ${innerAd?.type}")
    }

    override fun onAdShow(innerAd: KsInnerAd?) {
        Logger.d(AdManager.className, "rewardInnerInteractionListener 激励视频内部广告曝光 = ${innerAd?.type}")
    }
}
