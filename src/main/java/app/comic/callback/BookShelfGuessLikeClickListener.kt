/*
 * Opens the comic detail screen through the fragment for a tapped guess-like comic.
 */
package app.comic.callback

import app.detail.model.Comic

internal class BookShelfGuessLikeClickListener(
    private val fragment: BookShelfFragment
) : (Comic) -> Unit {
    override fun invoke(comic: Comic) {
        fragment.openComicDetail(comic.comicId)
    }
}
