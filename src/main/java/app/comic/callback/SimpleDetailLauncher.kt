/*
 * Opens the simple detail screen from the home fragment's activity and passes the section title as
 * the "title" extra.
 */
package app.comic.callback

import android.content.Intent
import android.os.Bundle
import com.alvevel.usercommon.ui.SimpleDetailActivity

class SimpleDetailLauncher(private val homeFragment: HomeFragment) : (String) -> Unit {
    override fun invoke(title: String) {
        // If the fragment has no activity, the click is ignored.
        val src = homeFragment.activity ?: return
        val bundle = Bundle()
        bundle.putString("title", title)
        val intent = Intent(src, SimpleDetailActivity::class.java)
        intent.putExtras(bundle)
        src.startActivity(intent)
    }
}
