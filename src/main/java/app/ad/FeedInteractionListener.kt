/*
 * Receives the interaction events of the feed ad that AdManager attaches after a feed load. Every
 * callback only passes AdManager.className to Logger.d and changes no state.
 */
package app.ad

import com.kwad.sdk.api.KsFeedAd

class FeedInteractionListener : KsFeedAd.AdInteractionListener {
    override fun onDownloadTipsDialogShow() {
        Logger.d(AdManager.className)
    }

    override fun onDownloadTipsDialogDismiss() {
        Logger.d(AdManager.className)
    }

    override fun onDislikeClicked() {
        Logger.d(AdManager.className)
    }

    override fun onAdClicked() {
        Logger.d(AdManager.className)
    }

    override fun onAdShow() {
        Logger.d(AdManager.className)
    }
}
