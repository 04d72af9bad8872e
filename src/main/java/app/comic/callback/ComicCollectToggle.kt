/*
 * When invoked, flips the collected flag of the comic shown in a ComicDetailActivity and stamps
 * the collect time. It saves the comic through the DAO off the main thread, announces the change
 * on EventBus and updates the collect icon.
 */
package app.comic.callback

import androidx.lifecycle.lifecycleScope
import com.alvevel.usercommon.ui.ComicDetailActivity
import app.event.EventBusEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class ComicCollectToggle(private val activity: ComicDetailActivity) : () -> Unit {
    override fun invoke() {
        val comic = activity.comicDetail
        // Any nonzero isCollect counts as collected and flips to 0; only 0 becomes 1.
        comic.isCollect = if(comic.isCollect == 0) 1 else 0
        comic.collectTime = System.currentTimeMillis()

        // The database write runs on IO, and the view update switches back to Main because views
        // must be changed on the main thread.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val dao = activity.database.getComicDao()
            dao.insertComic(activity.comicDetail)

            // Event type 1 is posted only after the insert returns, and DetailJobsTest waits for
            // type 1 as the bookshelf refresh.
            EventBus.getDefault().post(EventBusEntity(1))
            withContext(Dispatchers.Main) {
                activity.detailView.setCollectState(activity.comicDetail.isCollect == 1)
            }
        }
    }
}
