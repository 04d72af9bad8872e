/*
 * Opens the comic detail screen through the fragment for a tapped shelf comic.
 */
package app.comic.callback

import app.detail.model.Comic

internal class BookShelfComicClickListener(
    private val fragment: BookShelfFragment
) : (Comic) -> Unit {
    override fun invoke(comic: Comic) {
        fragment.openComicDetail(comic.comicId)
    }
}
