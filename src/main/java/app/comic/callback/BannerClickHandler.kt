/*
 * Lets a HomeFragment serve as an (Int) -> Unit banner click listener.
 */
package app.comic.callback

class BannerClickHandler(private val fragment: HomeFragment) : (Int) -> Unit {
    override fun invoke(comicId: Int) {
        // Passes the clicked banner comic's id to openComicDetail unchanged.
        fragment.openComicDetail(comicId)
    }
}
