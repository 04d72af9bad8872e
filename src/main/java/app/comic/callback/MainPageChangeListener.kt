/*
 * Keeps radio buttons in step with a ViewPager2: selecting page 0 to 3 checks the matching button,
 * while any other position returns early and changes nothing.
 */
package app.comic.callback

import android.widget.RadioButton
import androidx.viewpager2.widget.ViewPager2
import app.res.ViewIds
import com.alvevel.usercommon.ui.MainActivity

class MainPageChangeListener(private val activity: MainActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val buttonId = when (position) {
            0 -> ViewIds.rb_home
            1 -> ViewIds.rb_sort
            2 -> ViewIds.rb_bookshelf
            3 -> ViewIds.rb_mine
            else -> return
        }
        activity.findViewById<RadioButton>(buttonId)?.isChecked = true
    }
}
