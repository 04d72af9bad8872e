/*
 * Fills the bookshelf list from database results and switches between two layouts. When the shelf
 * is empty, the adapter shows the empty view and the guess-like view from the fragment layout.
 * Otherwise, the layout's guess-like view is hidden, and the fragment's own guess-like view is
 * restyled once and added as the adapter header. In both cases the adapter list is replaced last.
 */
package app.comic.callback

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.comic.R
import app.detail.model.Comic
import com.alvevel.usercommon.view.GuessLikeView
import com.alvevel.usercommon.view.TitleAndMoreView
import unnamed.AppGlobals

internal fun BookShelfFragment.updateShelf(
    allComics: List<Comic>,
    randomList: List<Comic>
) {
    if (allComics.isEmpty()) {
        // The kept views may still sit in the adapter of a destroyed view: take them out first.
        (emptyView.parent as? ViewGroup)?.removeView(emptyView)
        bookShelfAdapter.setEmptyView(emptyView)
        (findCachedView(R.id.view_guess_like) as GuessLikeView?)?.apply {
            comicClickCallBack = BookShelfComicClickListener(this@updateShelf)
            setComicList(randomList)
            visibility = View.VISIBLE
        }
    } else {
        (findCachedView(R.id.view_guess_like) as GuessLikeView?)?.visibility = View.GONE
        // The header is built only once, and hasHeaderLayout keeps a repeated refresh from
        // restyling and adding it again.
        if (!bookShelfAdapter.hasHeaderLayout()) {
            guessLikeView.apply {
                findViewByID<View>(R.id.view_placeholder)?.apply {
                    updateLayoutParams<ViewGroup.LayoutParams> {
                        // Converts 30dp to pixels, rounding by adding 0.5 before truncating: a
                        // density of 2.0 gives 60.5, so 60.
                        height = (30 * AppGlobals.resources!!.displayMetrics.density + 0.5).toInt()
                    }
                    visibility = View.VISIBLE
                }
                findViewByID<TitleAndMoreView>(R.id.view_title)?.translationX =
                    (15 * AppGlobals.resources!!.displayMetrics.density + 0.5).toInt() * -1.0f
                findViewByID<RecyclerView>(R.id.rv_guess_like)?.setPadding(0, 0, 0, 0)
                comicClickCallBack = BookShelfGuessLikeClickListener(this@updateShelf)
            }.also {
                (it.parent as? ViewGroup)?.removeView(it)
                bookShelfAdapter.addHeaderView(it)
            }
        }
        guessLikeView.setComicList(randomList)
    }
    bookShelfAdapter.setList(allComics)
}
