/*
 * Loads and shows three kinds of ads through the ad SDK's load manager: a rewarded video, a
 * template-rendered feed ad placed into a caller's container, and an interstitial. Each request
 * builds a scene from a fixed placement number and passes a private load listener. On success that
 * listener takes only the first ad in the list, attaches the interaction listeners from the
 * sibling files and shows it. The rewarded path shares rewardRetryCount between requestRewardAd
 * and its error handler. The interstitial path shares interstitialShown with
 * InterstitialInteractionListener, which clears it on dismissal.
 */
package app.ad

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsAdVideoPlayConfig
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsScene
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppGlobals

object AdManager {
    /**
     * Passed as the first argument to every Logger.d call in this package, both by this object and
     * by each listener class.
     */
    val className = this.javaClass.simpleName

    /**
     * Counts consecutive failed reward loads. Only a requestRewardAd call with resetRetryCounter
     * true sets it back to zero; retries pass false, so the count carries across them.
     */
    private var rewardRetryCount = 0
    /**
     * True from the moment an interstitial is shown until
     * InterstitialInteractionListener.onPageDismiss clears it; while it is true, new interstitial
     * requests are dropped.
     */
    var interstitialShown = false

    /**
     * 激励视频广告
     */
    fun requestRewardAd(
        activity: ComponentActivity,
        onResult: ((Boolean) -> Unit)? = null,
        onDone: (() -> Unit)? = null,
        onSkip: (() -> Unit)? = null,
        resetRetryCounter: Boolean = true
    ) {
        if (resetRetryCounter) rewardRetryCount = 0

        KsAdSDK.getLoadManager()
            .loadRewardVideoAd(
                KsScene.Builder(14923000001).build(),
                RewardVideoLoadListener(activity, onResult, onDone, onSkip)
            )
    }

    /**
     * 模板渲染信息流
     */
    fun requestTemplateAd(container: ViewGroup) {
        // The scene takes the container's measured width, which Android reports as 0 until the
        // container has gone through a measure pass.
        val scene = KsScene.Builder(14923000008)
            .width(container.measuredWidth)
            .build()

        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, FeedLoadListener(container))
    }

    /**
     * 插屏广告
     */
    fun requestInterstitialAd(activity: ComponentActivity) {
        // Returns early while a shown interstitial has not yet been dismissed, so no second load
        // is started.
        if (interstitialShown) return

        val scene = KsScene.Builder(14923000006).build()
        KsAdSDK.getLoadManager().loadInterstitialAd(scene,
            InterstitialLoadListener(activity))
    }

    /** 激励广告相关监听类 */
    private class RewardVideoLoadListener(
        private val activity: ComponentActivity,
        private val onResult: ((Boolean) -> Unit)?,
        private val onDone: (() -> Unit)?,
        private val onSkip: (() -> Unit)?
    ) : KsLoadManager.RewardVideoAdListener {

        override fun onError(code: Int, msg: String?) {
            // The retry runs in the activity's lifecycle scope, so the delay and the new request
            // are cancelled if the activity is destroyed first.
            activity.lifecycleScope.launch {
                Logger.d(className)

                // 最多重试 3 次，每次间隔 2 秒
                if (++rewardRetryCount in 0..2) {
                    delay(2000)

                    Logger.d(className)
                    // Passing false keeps the counter, and the same callbacks are handed to a
                    // fresh RewardVideoLoadListener.
                    requestRewardAd(activity, onResult, onDone, onSkip, false)
                }

                // Trace: the first error raises the count to 1 and the second raises it to 2; each
                // of these schedules a new load after the delay. The third error raises it to 3,
                // skips the retry and reports false here. An error that leaves the count at 1 or 2
                // never reaches onResult.
                if (rewardRetryCount >= 3) onResult?.invoke(false)
            }
        }

        override fun onRewardVideoResult(adList: List<KsRewardVideoAd>?) {
            Logger.d(className, "requestRewardAd onRewardVideoResult 激励视频广告数据请求成功 adList size = ${adList?.size}")
        }

        // 激励视频广告数据请求且资源缓存成功
        override fun onRewardVideoAdLoad(adList: List<KsRewardVideoAd>?) {
            Logger.d(className, "requestRewardAd onRewardVideoResult 激励视频广告数据请求且资源缓存成功 adList size = ${adList?.size}")
            // onResult(true) fires before the finishing and empty checks, so the caller hears
            // success even when nothing is shown below.
            onResult?.invoke(true)

            if (activity.isFinishing || adList.isNullOrEmpty()) return

            // Only the first ad in the list is used and any others are ignored.
            with(adList[0]) {
                setInnerAdInteractionListener(RewardInnerInteractionListener())
                // onSkip and onDone are passed to RewardInteractionListener, which calls them on
                // page dismissal and on reward verification.
                setRewardAdInteractionListener(RewardInteractionListener(onSkip, onDone))
                showRewardVideoAd(activity, null)
            }
        }
    }

    /** 信息流广告相关监听类 */
    private class FeedLoadListener(private val container: ViewGroup) :
        KsLoadManager.FeedAdListener {

        override fun onError(code: Int, msg: String?) {
            // A feed load failure is not retried and nothing is reported to the caller.
            Logger.d(className)
        }

        override fun onFeedAdLoad(adList: List<KsFeedAd>?) {
            Logger.d(className, "requestTemplateAd onFeedAdLoad 模板渲染广告数据请求成功 adList size = ${adList?.size}")

            // A null or empty list leaves the container untouched.
            if (adList.isNullOrEmpty()) return

            with(adList[0]) {
                setAdInteractionListener(FeedInteractionListener())
                render(FeedRenderListener())
                setVideoPlayConfig(
                    KsAdVideoPlayConfig.Builder()
                        .dataFlowAutoStart(true)
                        .videoAutoPlayType(2)
                        .build()
                )

                // The view is built with the context held by AppGlobals rather than the
                // container's own; a null view leaves the container as it was.
                getFeedView(AppGlobals.context)?.let { view ->
                    if (view.parent == null) {
                        container.removeAllViews()
                        container.addView(view)
                    }
                }
            }
        }
    }

    /** 插屏广告相关监听类 */
    private class InterstitialLoadListener(private val activity: ComponentActivity) :
        KsLoadManager.InterstitialAdListener {
        override fun onRequestResult(adNumber: Int) {
            Logger.d(className, "requestInterstitialAd onRequestResult 插屏广告请求填充个数 adNumber = $adNumber")
        }

        override fun onInterstitialAdLoad(adList: List<KsInterstitialAd>?) {
            Logger.d(className, "requestInterstitialAd onInterstitialAdLoad 插屏广告请求成功 adList = ${adList?.size}")

            // interstitialShown is checked again because a load started earlier may finish after
            // another interstitial has already been shown.
            if (activity.isFinishing || adList.isNullOrEmpty() || interstitialShown) return

            with(adList[0]) {
                setAdInteractionListener(InterstitialInteractionListener())
                showInterstitialAd(activity, null)
                // Set right after showInterstitialAd and cleared only in
                // InterstitialInteractionListener.onPageDismiss.
                interstitialShown = true
            }
        }

        override fun onError(code: Int, msg: String?) {
            // An interstitial load failure does not retry and leaves interstitialShown unchanged.
            Logger.d(className)
        }
    }
}
