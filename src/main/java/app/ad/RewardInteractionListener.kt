/*
 * Bridges rewarded-video events to the callbacks the caller gave AdManager.requestRewardAd.
 * onRewardVerify runs onDone and onPageDismiss runs onSkip, while every other event only reaches
 * Logger.d.
 */
package app.ad

import com.kwad.sdk.api.KsRewardVideoAd

// 激励广告相关监听
class RewardInteractionListener(
    private val onSkip: (() -> Unit)?,
    private val onDone: (() -> Unit)?
) : KsRewardVideoAd.RewardAdInteractionListener {
    override fun onAdClicked() {
        Logger.d(AdManager.className)
    }

    override fun onPageDismiss() {
        Logger.d(AdManager.className)
        // onSkip runs on every dismissal, and nothing checks whether onRewardVerify already ran.
        // If the page is dismissed after a verified reward, the caller gets onDone and then
        // onSkip.
        onSkip?.invoke()
    }

    override fun onVideoPlayError(code: Int, extra: Int) {
        Logger.d(AdManager.className)
    }

    override fun onVideoPlayEnd() {
        Logger.d(AdManager.className)
    }

    override fun onVideoPlayStart() {
        Logger.d(AdManager.className)
    }

    override fun onRewardStepVerify(stepType: Int, stepStatus: Int) {
        Logger.d(AdManager.className)
    }

    override fun onRewardVerify() {
        Logger.d(AdManager.className)
        // Both callbacks are nullable; with a null onDone the reward reaches no caller code.
        onDone?.invoke()
    }

    override fun onExtraRewardVerify(extraRewardType: Int) {
        Logger.d(AdManager.className, "rewardInteractionListener onExtraRewardVerify 激励视频广告获取额外奖励 >>> $extraRewardType")
    }

    // 视频跳过到结尾
    override fun onVideoSkipToEnd(playDuration: Long) {
        Logger.d(AdManager.className, "rewardInteractionListener onVideoSkipToEnd 激励视频广告跳过播放完成 playDuration = $playDuration")
    }
}
