package app.comic.callback

import androidx.lifecycle.lifecycleScope
import app.detail.model.ChapterEntity
import com.google.gson.Gson
import com.alvevel.usercommon.ui.ComicDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChapterLoadHandler(private val activity: ComicDetailActivity) : (ChapterEntity, Int, Boolean) -> Unit {
    override fun invoke(entity: ChapterEntity, index: Int, needJudge: Boolean) {
        // When needJudge is true, nothing changes until showRewardAd runs the block. The flag
        // passed is true from index 2 on, the third chapter.
        if (needJudge) {
            activity.showRewardAd(index >= 2) {
                activity.selectedChapter = entity
                // Only this path calls openComicWatch; the other branch records the chapter without
                // opening it.
                activity.openComicWatch(entity, index)
                // readStatus is serialized before insertComic so the saved row carries the current
                // read list.
                activity.comicDetail.readStatus = Gson().toJson(activity.readStatusList)
                activity.updateContinueRead()
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    val dao = activity.database.getComicDao()
                    dao.insertComic(activity.comicDetail)
                }
            }
        } else {
            activity.selectedChapter = entity
            activity.comicDetail.readStatus = Gson().toJson(activity.readStatusList)
            activity.updateContinueRead()
            // insertComic runs on IO, away from the main thread.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                val dao = activity.database.getComicDao()
                dao.insertComic(activity.comicDetail)
            }
        }
    }
}
