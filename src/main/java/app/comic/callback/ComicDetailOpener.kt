/*
 * Opens another ComicDetailActivity for the given comic, passing only its comicId in the extras
 * under "comic_id", started from the current activity.
 */
package app.comic.callback

import android.content.Intent
import android.os.Bundle
import app.detail.model.Comic
import com.alvevel.usercommon.ui.ComicDetailActivity

class ComicDetailOpener(
    private val activity: ComicDetailActivity
) : (Comic) -> Unit {
    override fun invoke(comic: Comic) {
        val bundle = Bundle()
        bundle.putInt("comic_id", comic.comicId)
        val intent = Intent(activity, ComicDetailActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }
}
