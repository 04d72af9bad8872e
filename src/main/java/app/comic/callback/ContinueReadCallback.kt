/*
 * Turns a continue-reading chapter position into a reward ad request on the detail activity, with
 * a ComicDetailLoadAction built for that same position.
 */
package app.comic.callback

import com.alvevel.usercommon.ui.ComicDetailActivity

class ContinueReadCallback(val activity: ComicDetailActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Gate applies from position 2 on: 1 gives false, 2 gives true.
        val isShowRewardVideoAd = position >= 2
        activity.showRewardAd(isShowRewardVideoAd, ComicDetailLoadAction(activity, position))
    }
}
