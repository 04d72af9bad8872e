/*
 * Stores the given text as the comic's comment, stamps the current time as its update time, and
 * writes the comic to the database off the main thread.
 */
package app.comic.callback

import androidx.lifecycle.lifecycleScope
import app.ad.Logger
import com.alvevel.usercommon.ui.ComicDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 刷新最后更新时间
 * */
class UpdateTimeAction(private val activity: ComicDetailActivity) : (String) -> Unit {
    override fun invoke(textMsg: String) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.comicDetail.comment = textMsg
            activity.comicDetail.updateTime = System.currentTimeMillis()
            // Both fields are set first, so the written row carries them.
            val count = activity.database.getComicDao().insertComic(activity.comicDetail)
            Logger.d(activity.className, "updateCommonTimeCallBack count = $count")
        }
    }
}
