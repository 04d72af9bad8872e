/*
 * Opens the watch screen for the chapter at position. If no chapter is selected yet, it parses the
 * detail's chapter JSON, wraps each entry as a ChapterEntity and picks the one at position, doing
 * nothing when that is out of range.
 */
package app.comic.callback

import app.detail.model.ChapterEntity
import com.google.gson.Gson
import com.alvevel.usercommon.ui.ComicDetailActivity

internal class ComicDetailLoadAction(
    private val activity: ComicDetailActivity,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        with(activity) {
            if (selectedChapter == null) {
                selectedChapter = Gson().fromJson<ArrayList<ArrayList<*>>>(comicDetail.chapter, comicListType)
                    .map { chapter ->
                        ChapterEntity("", Gson().toJson(chapter), 0)
                    }.getOrNull(position)
            }
            selectedChapter?.let { chapter ->
                openComicWatch(chapter, position)
            }
        }
    }
}
