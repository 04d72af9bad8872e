package app.comic.callback

import com.alvevel.usercommon.ui.ComicDetailActivity

/**
 * This takes no arguments, and every invocation forwards to the activity's showRewardGate.
 */
class RefreshDetailAction(private val activity: ComicDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.showRewardGate(true)
    }
}
