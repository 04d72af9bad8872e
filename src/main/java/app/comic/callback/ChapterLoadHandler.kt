package app.comic.callback

import androidx.lifecycle.lifecycleScope
import app.detail.model.ChapterEntity
import com.google.gson.Gson
import com.alvevel.usercommon.ui.ComicDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChapterLoadHandler(private val activity: ComicDetailActivity) : Function3<ChapterEntity, Int, Boolean, Unit> {
    override fun invoke(entity: ChapterEntity, index: Int, needJudge: Boolean) {
        val tag = activity.className
        val needReward = needJudge
        val m1 = "chapterCallBack needJudge = $needJudge"

        // When needJudge is true, nothing changes until showRewardAd runs the block. The flag
        // passed is true from index 2 on, the third chapter.
        if (needReward) {
            activity.showRewardAd(index >= 2) {
                activity.selectedChapter = entity
                // Only this path calls openComicWatch; the other branch records the chapter without
                // opening it.
                activity.openComicWatch(entity, index)
                val tag1 = activity.className
                val m = "chapterCallBack readStatusList = ${activity.readStatusList}"
                // readStatus is serialized before insertComic so the saved row carries the current
                // read list.
                activity.comicDetail.readStatus = Gson().toJson(activity.readStatusList)
                activity.updateContinueRead()
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    val dao = activity.database.getComicDao()
                    val count = dao.insertComic(activity.comicDetail)
                    val tag2 = activity.className
                    val m2 = "chapterCallBack count = $count"
                }
            }
        } else {
            activity.selectedChapter = entity
            val m = "chapterCallBack readStatusList = ${activity.readStatusList}"
            activity.comicDetail.readStatus = Gson().toJson(activity.readStatusList)
            activity.updateContinueRead()
            // insertComic runs on IO, away from the main thread.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                val dao = activity.database.getComicDao()
                val count = dao.insertComic(activity.comicDetail)
                val tag2 = activity.className
                val m2 = "chapterCallBack count = $count"
            }
        }
    }
}
