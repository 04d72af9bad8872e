package app.comic.callback

import com.alvevel.usercommon.ui.ComicDetailActivity

/**
 * This takes no arguments, and every invocation forwards to the activity's showRewardAd.
 */
class RefreshDetailAction(private val activity: ComicDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.showRewardAd(true)
    }
}
