/*
 * Passes the id of a clicked comic to the home fragment, which opens its detail screen.
 */
package app.comic.callback

class HomeComicClickHandler(private val homeFragment: HomeFragment) : (Int) -> Unit {
    override fun invoke(comicId: Int) {
        homeFragment.openComicDetail(comicId)
    }
}
