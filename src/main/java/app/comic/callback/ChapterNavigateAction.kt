package app.comic.callback

import app.ad.AdManager
import com.lxj.xpopup.core.BasePopupView
import com.alvevel.usercommon.ui.ComicWatchActivity

class ChapterNavigateAction(
    private val activity: ComicWatchActivity
) : () -> Unit {
    override fun invoke() {
        // From the second chapter on, a reward ad is shown before loading. The position advances
        // only when the next chapter loads, so a reward closed unearned leaves it where it is.
        val showAd = activity.chapterPosition + 1 >= 2
        val loadNextChapter = {
            activity.chapterPosition++
            LoadNextChapterAction(activity)()
        }
        if (!showAd) {
            loadNextChapter()
            return
        }
        val popupView: BasePopupView = activity.loadingPopup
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
