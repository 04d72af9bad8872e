package app.comic.callback

import app.ad.AdManager
import com.lxj.xpopup.core.BasePopupView
import com.alvevel.usercommon.ui.ComicWatchActivity

class ChapterNavigateAction(
    private val activity: ComicWatchActivity
) : () -> Unit {
    override fun invoke() {
        // Advances first, so both the ad check and the loader use the new position.
        activity.chapterPosition++
        // From the second chapter on, a reward ad is shown before loading
        val showAd = activity.chapterPosition >= 2
        val loadNextChapter = LoadNextChapterAction(activity)
        if (!showAd) {
            loadNextChapter()
            return
        }
        val popupView: BasePopupView = activity.settings
        popupView.show()
        // From position 2 on, the next chapter loads only through the reward ad's onDone
        // callback.
        AdManager.requestRewardAd(
            activity,
            RewardAdLoadListener(activity),
            onDone = InvokeCallback(loadNextChapter)
        )
    }
}
