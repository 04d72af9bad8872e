/*
 * Callable action that forwards to the watch activity's back-press handling.
 */
package app.comic.callback

import com.alvevel.usercommon.ui.ComicWatchActivity

class BackPressAction(
    private val activity: ComicWatchActivity
) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
