// Stand-in for the Kuaishou ad SDK (KsLoadManager), written from this app's callers.
package com.kwad.sdk.api

/**
 * Only reward loads can fail here, and only through KsAdSDK.failRewardLoads, while feed,
 * interstitial and splash loads never call onError, which the SDK uses for failed loads.
 */
interface KsLoadManager {
    fun loadRewardVideoAd(scene: KsScene, listener: RewardVideoAdListener)
    fun loadConfigFeedAd(scene: KsScene, listener: FeedAdListener)
    fun loadInterstitialAd(scene: KsScene, listener: InterstitialAdListener)
    fun loadSplashScreenAd(scene: KsScene, listener: SplashScreenAdListener)

    interface RewardVideoAdListener {
        fun onError(code: Int, msg: String?)
        fun onRewardVideoResult(adList: List<KsRewardVideoAd>?)
        fun onRewardVideoAdLoad(adList: List<KsRewardVideoAd>?)
    }

    interface FeedAdListener {
        fun onError(code: Int, msg: String?)
        fun onFeedAdLoad(adList: List<KsFeedAd>?)
    }

    interface InterstitialAdListener {
        fun onRequestResult(adNumber: Int)
        fun onInterstitialAdLoad(adList: List<KsInterstitialAd>?)
        fun onError(code: Int, msg: String?)
    }

    interface SplashScreenAdListener {
        fun onRequestResult(adNumber: Int)
        fun onError(code: Int, msg: String?)
        fun onSplashScreenAdLoad(splashScreenAd: KsSplashScreenAd?)
    }
}

/** Fills every request with one ad (a reward load fails while KsAdSDK.failRewardLoads > 0), posted to the main thread. */
internal object AdLoadManager : KsLoadManager {
    override fun loadRewardVideoAd(scene: KsScene, listener: KsLoadManager.RewardVideoAdListener) = onMain {
        if (KsAdSDK.failRewardLoads > 0) {
            KsAdSDK.failRewardLoads--
            return@onMain listener.onError(40003, "no fill")
        }
        val ads = listOf<KsRewardVideoAd>(RewardVideoAd())
        listener.onRewardVideoResult(ads)
        listener.onRewardVideoAdLoad(ads)
    }

    override fun loadConfigFeedAd(scene: KsScene, listener: KsLoadManager.FeedAdListener) = onMain {
        listener.onFeedAdLoad(listOf(FeedAd()))
    }

    override fun loadInterstitialAd(scene: KsScene, listener: KsLoadManager.InterstitialAdListener) = onMain {
        listener.onRequestResult(1)
        listener.onInterstitialAdLoad(listOf(InterstitialAd()))
    }

    override fun loadSplashScreenAd(scene: KsScene, listener: KsLoadManager.SplashScreenAdListener) = onMain {
        listener.onRequestResult(1)
        listener.onSplashScreenAdLoad(SplashScreenAd())
    }
}
