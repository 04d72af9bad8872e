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
            val adapter = activity.adapter
            activity.lifecycleScope.launch(Dispatchers.Main) {
                val videoPlayer = ComicWatchActivity.getVideoPlayer(activity)
                // Take the footer out while the next chapter is loaded
                if (adapter.e()) {
                    val footerHost = adapter.mFooterLayout
                    footerHost.removeView(videoPlayer)
                    // The footer row leaves the adapter only once no other footer views remain.
                    if (footerHost.childCount == 0) {
                        val footerPos = adapter.b()
                        // -1 means there is no footer position, so no removal is notified.
                        if (footerPos != -1) {
                            adapter.notifyItemRemoved(footerPos)
                        }
                    }
                }
                val chapterString = activity.chapterItems[activity.chapterPosition].chapterString
                activity.adapter.b(activity.parseComics(chapterString))
                val recyclerView = activity.findViewById<RecyclerView>(ViewIds.rv)
                recyclerView?.scrollToPosition(0)
                // Waits 500ms after swapping the pages before re-adding the player as footer.
                delay(500L)
                adapter.addFooterView(ComicWatchActivity.getVideoPlayer(activity))
                AdManager.loadInterstitialAd2(activity)
                // Broadcasts the chapterPosition now being shown over EventBus.
                EventBus.getDefault().post(EventBusEntity(2, "", activity.chapterPosition))
            }
        }
    }
}
