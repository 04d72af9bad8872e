package app.comic.callback

import androidx.lifecycle.lifecycleScope
import app.detail.model.ChapterEntity
import com.google.gson.Gson
import com.alvevel.usercommon.ui.ComicDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChapterLoadHandler(private val activity: ComicDetailActivity) : Function3<ChapterEntity, Int, Boolean, Unit> {
    override fun invoke(entity: ChapterEntity, index: Int, needJudge: Boolean) {
        val tag = activity.getTitleText()
        val needReward = needJudge
        val m1 = "chapterCallBack needJudge = $needJudge"

        // When needJudge is true, nothing changes until showRewardGate runs the block. The flag
        // passed is true from index 2 on, the third chapter.
        if (needReward) {
            activity.showRewardGate(index >= 2) {
                activity.selectedChapter = entity
                // Only this path calls openWatch; the other branch records the chapter without
                // opening it.
                activity.openWatch(entity, index)
                val tag1 = activity.className
                val m = "chapterCallBack readStatusList = ${activity.readStatusList}"
                // readStatus is serialized before insertComic so the saved row carries the current
                // read list.
                activity.comicDetail.readStatus = Gson().toJson(activity.readStatusList)
                activity.updateContinueRead()
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    val dao = activity.comicDataBase.getComicDao()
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
                val dao = activity.comicDataBase.getComicDao()
                val count = dao.insertComic(activity.comicDetail)
                val tag2 = activity.className
                val m2 = "chapterCallBack count = $count"
            }
        }
    }
}
