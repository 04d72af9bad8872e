package app.comic.callback

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.res.ViewIds
import com.hjq.shape.layout.ShapeLinearLayout
import com.alvevel.usercommon.ui.ComicDetailActivity

class DetailScrollListener(
    private val activity: ComicDetailActivity,
    private val recyclerView: RecyclerView
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Adds every dy, so scrolling back up lowers the running total again.
        activity.scrollDistance += dy
        // The top bar becomes fully opaque after 800px of scrolling
        val ratio = activity.scrollDistance * 1.0f / 800
        // Example: 400px gives ratio 0.5 and alpha 127; anything past 800px clamps to 255.
        val alpha = (255 * (if (ratio > 1.0f) 1.0f else ratio)).toInt()
        val topLayout = activity.findViewById<ShapeLinearLayout>(ViewIds.fl_top)
        if (topLayout != null) {
            // mutate() gives the bar its own drawable state, so other @color/white backgrounds stay opaque.
            topLayout.background.mutate().alpha = alpha
            topLayout.visibility = View.VISIBLE
        }
    }
}
