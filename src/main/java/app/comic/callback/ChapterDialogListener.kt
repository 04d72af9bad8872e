/*
 * Before the chapter popup appears, rebuilds its list from the comic's chapter JSON. Each inner
 * string list becomes a ChapterEntity holding the cover image, that list serialized back to JSON,
 * and a read status. The adapter also gets the activity's read-status list, and the new-intent
 * flag decides whether the list jumps back to the top.
 */
package app.comic.callback

import androidx.recyclerview.widget.RecyclerView
import app.detail.model.ChapterEntity
import app.res.ViewIds
import com.google.gson.Gson
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.alvevel.usercommon.ui.ComicDetailActivity

class ChapterDialogListener(
    private val activity: ComicDetailActivity
) : SimpleCallback() {
    override fun beforeShow(popupView: BasePopupView) {
        val chapterDialog = activity.chapterDialog
        if (chapterDialog != null) {
            val gson = Gson()
            val chapterJson = activity.comicDetail.chapter
            val chapters = gson.fromJson<ArrayList<ArrayList<String>>>(chapterJson, activity.comicListType)
            val chapterEntities = ArrayList<ChapterEntity>()
            for ((index, strings) in chapters.withIndex()) {
                val imgUrl = activity.comicDetail.img
                val chapterUrl = Gson().toJson(strings)
                // Indices past the end of readStatusList default to 0, so with 5 chapters and 3
                // statuses, indices 3 and 4 get 0.
                val status = if (index > activity.readStatusList.size - 1) 0 else activity.readStatusList[index]
                chapterEntities.add(ChapterEntity(imgUrl, chapterUrl, status))
            }
            val readStatusList = activity.readStatusList
            val fromNewIntent = activity.fromNewIntent
            val chapterAdapter = chapterDialog.chapterAdapter
            chapterAdapter.readStatuses = readStatusList
            chapterAdapter.setList(chapterEntities)
            if (fromNewIntent) {
                val recyclerView = chapterDialog.findViewById<RecyclerView>(ViewIds.rv)
                recyclerView?.scrollToPosition(0)
            }
        }
        // Cleared even when there is no dialog, so the scroll to the top happens only on the first
        // showing after a new intent.
        activity.fromNewIntent = false
    }
}
