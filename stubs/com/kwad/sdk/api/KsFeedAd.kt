// Stand-in for the Kuaishou ad SDK (KsFeedAd), written from this app's callers.
package com.kwad.sdk.api

import android.content.Context
import android.view.View

/**
 * Feed ads here drop the interaction listener, so onAdShow and onAdClicked never fire as they do
 * in the SDK, and render passes a null view unless getFeedView ran before the posted callback.
 */
interface KsFeedAd {
    fun setAdInteractionListener(listener: AdInteractionListener?)
    fun render(listener: AdRenderListener?)
    fun setVideoPlayConfig(config: KsAdVideoPlayConfig?)
    fun getFeedView(context: Context?): View?

    interface AdInteractionListener {
        fun onDownloadTipsDialogShow()
        fun onDownloadTipsDialogDismiss()
        fun onDislikeClicked()
        fun onAdClicked()
        fun onAdShow()
    }

    interface AdRenderListener {
        fun onAdRenderSuccess(successView: View?)
        fun onAdRenderFailed(code: Int, msg: String?)
    }
}

/** A plain view labelled 广告; render reports it (on the main thread) as rendered. */
internal class FeedAd : KsFeedAd {
    private var view: View? = null

    override fun setAdInteractionListener(listener: KsFeedAd.AdInteractionListener?) {}

    override fun render(listener: KsFeedAd.AdRenderListener?) = onMain { listener?.onAdRenderSuccess(view) }

    override fun setVideoPlayConfig(config: KsAdVideoPlayConfig?) {}

    override fun getFeedView(context: Context?): View? {
        if (view == null && context != null) {
            view = adLabel(context, "广告").apply { minHeight = (120 * resources.displayMetrics.density).toInt() }
        }
        return view
    }
}
