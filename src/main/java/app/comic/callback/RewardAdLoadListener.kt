/*
 * Dismisses the activity's loading popup once the reward ad load finishes, whatever its status.
 */
package app.comic.callback

import com.alvevel.usercommon.ui.ComicWatchActivity

internal class RewardAdLoadListener(
    private val activity: ComicWatchActivity
) : (Boolean) -> Unit {
    override fun invoke(status: Boolean) {
        activity.loadingPopup.dismiss()
    }
}
