package app.comic.callback

import com.alvevel.usercommon.ui.ComicDetailActivity

class ComicDetailCountLambda(val activity: ComicDetailActivity) : (Int) -> Unit {
    override fun invoke(count: Int) {
        // Gate applies from the second count on: 1 gives false, 2 gives true.
        val isShowRewardVideoAd = count >= 2
        activity.showRewardAd(isShowRewardVideoAd, ComicDetailLoadAction(activity, count))
    }
}
