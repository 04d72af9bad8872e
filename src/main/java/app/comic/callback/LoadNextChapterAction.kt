package app.comic.callback

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ad.AdManager
import app.event.EventBusEntity
import app.res.ViewIds
import com.alvevel.usercommon.ui.ComicWatchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class LoadNextChapterAction(
    private val activity: ComicWatchActivity
) : () -> Unit {
    override fun invoke() {
        // chapterPosition indexes chapterItems; once it reaches the end, nothing loads.
        if (activity.chapterPosition < activity.chapterItems.size) {
            val adapter = activity.comicAdapter
            activity.lifecycleScope.launch(Dispatchers.Main) {
                val chapterFootView = activity.chapterFootView
                // Take the footer out while the next chapter is loaded
                // The footer row leaves the adapter only once no other footer views remain.
                adapter.removeFooterView(chapterFootView)
                val chapterString = activity.chapterItems[activity.chapterPosition].chapterString
                activity.comicAdapter.setList(activity.parseComics(chapterString))
                val recyclerView = activity.findViewById<RecyclerView>(ViewIds.rv)
                recyclerView?.scrollToPosition(0)
                // Waits 500ms after swapping the pages before re-adding the foot view as footer.
                delay(500L)
                adapter.addFooterView(activity.chapterFootView)
                AdManager.requestInterstitialAd(activity)
                // Broadcasts the chapterPosition now being shown over EventBus.
                EventBus.getDefault().post(EventBusEntity(2, "", activity.chapterPosition))
            }
        }
    }
}
