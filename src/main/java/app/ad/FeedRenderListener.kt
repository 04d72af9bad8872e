/*
 * Render callback for feed ads. Success and failure alike only pass AdManager.className to
 * Logger.d, so a failed render triggers no fallback.
 */
package app.ad

import android.view.View
import com.kwad.sdk.api.KsFeedAd

class FeedRenderListener : KsFeedAd.AdRenderListener {
    override fun onAdRenderSuccess(successView: View?) {
        Logger.d(AdManager.className)
    }

    override fun onAdRenderFailed(code: Int, msg: String?) {
        Logger.d(AdManager.className)
    }
}
