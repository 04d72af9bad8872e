package app.comic.callback

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.comic.R
import app.comic.adapter.WatchItemAdapter
import com.hjq.shape.view.ShapeButton
import com.alvevel.usercommon.ui.ComicWatchActivity
import kotlinx.coroutines.delay

/**
 * Waits 500 ms, then hides the unlock button and shows the chapter row. Being suspend, it must run
 * inside a coroutine.
 */
internal suspend fun unlockComicWatch(activity: ComicWatchActivity, adapter: WatchItemAdapter) {
    delay(500L)
    with(activity.chapterFootView) {
        findViewById<ShapeButton>(R.id.sbtn_unlock)?.visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.cl_chapter)?.visibility = View.VISIBLE
    }
    // The chapter foot view is added as a footer only after its child visibility has changed.
    adapter.addFooterView(activity.chapterFootView)
}
