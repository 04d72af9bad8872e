package app.comic.callback

class PageSelectedHandler(private val fragment: HomeFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Passes the selected position to openComicDetail unchanged.
        fragment.openComicDetail(position)
    }
}
