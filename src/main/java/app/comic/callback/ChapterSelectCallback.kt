/*
 * Handles a chapter pick by selecting that position in the detail adapter's inner list; selection
 * goes by position alone.
 */
package app.comic.callback

import app.detail.model.ChapterEntity
import com.alvevel.usercommon.ui.ComicDetailActivity

class ChapterSelectCallback(
    private val activity: ComicDetailActivity
) : (ChapterEntity, Int) -> Unit {
    override fun invoke(chapter: ChapterEntity, position: Int) {
        activity.detailAdapter.innerOneAdapter.selectItem(position, true)
    }
}
