/*
 * Handles events for the interstitial shown by AdManager. Every callback only passes
 * AdManager.className to Logger.d, except onPageDismiss, which also clears
 * AdManager.interstitialShown so that the next requestInterstitialAd call can load again.
 */
package app.ad

import com.kwad.sdk.api.KsInterstitialAd

class InterstitialInteractionListener : KsInterstitialAd.AdInteractionListener {
    override fun onAdClicked() {
        Logger.d(AdManager.className)
    }

    override fun onAdShow() {
        Logger.d(AdManager.className)
    }

    override fun onAdClosed() {
        Logger.d(AdManager.className)
    }

    override fun onPageDismiss() {
        Logger.d(AdManager.className)
        // Without this reset, requestInterstitialAd would keep returning early after the first
        // interstitial.
        AdManager.interstitialShown = false
    }

    override fun onVideoPlayStart() {
        Logger.d(AdManager.className)
    }

    override fun onVideoPlayEnd() {
        Logger.d(AdManager.className)
    }

    override fun onVideoPlayError(code: Int, extra: Int) {
        Logger.d(AdManager.className)
    }

    override fun onSkippedAd() {
        Logger.d(AdManager.className)
    }
}
