/*
 * Refresh action that makes the detail activity show its reward ad, passing true.
 */
package app.comic.callback

import com.alvevel.usercommon.ui.ComicDetailActivity

class DetailRefreshAction(
    private val activity: ComicDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.showRewardAd(true)
    }
}
