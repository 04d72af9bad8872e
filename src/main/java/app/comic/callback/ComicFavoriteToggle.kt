/*
 * Flips the liked flag on the activity's comic, saves the comic to the database on a background
 * coroutine, and then shows the new state in the detail view on the main thread.
 */
package app.comic.callback

import androidx.lifecycle.lifecycleScope
import com.alvevel.usercommon.ui.ComicDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ComicFavoriteToggle(val activity: ComicDetailActivity) : () -> Unit {

    override fun invoke() {
        // Only 0 becomes 1; any other value, including 1, becomes 0.
        activity.comicDetail.isLike = if (activity.comicDetail.isLike == 0) 1 else 0
        // 更新数据
        activity.lifecycleScope.launch(Dispatchers.Default) {
            activity.database.comicDao.insertComic(activity.comicDetail)
            // The view is updated only after the insert returns, and on the main thread because
            // views may only be touched there.
            withContext(Dispatchers.Main) {
                val detailView = activity.detailView
                detailView.setLikeState(activity.comicDetail.isLike == 1)
            }
        }
    }

}
