/*
 * Shows the detail screen's chapter dialog, building it on first use and keeping it on the
 * activity so later calls reuse the same instance.
 */
package app.comic.callback

import com.lxj.xpopup.core.PopupInfo
import com.alvevel.usercommon.dialog.ChapterDialog
import com.alvevel.usercommon.ui.ComicDetailActivity

/**
 * 打开章节弹窗
 * */
class OpenChapterDialogAction(private val activity: ComicDetailActivity) : (String) -> Unit {
    override fun invoke(title: String) {
        val chapterDialog = activity.chapterDialog ?: ChapterDialog(
            activity,
            ChapterSelectCallback(activity),
            DetailRefreshAction(activity)
        ).also { activity.chapterDialog = it }
        // Replaced on every call, so each showing gets a new listener bound to this activity.
        chapterDialog.popupInfo = PopupInfo().apply {
            xPopupCallback = ChapterDialogListener(activity)
        }
        chapterDialog.show()
    }
}
