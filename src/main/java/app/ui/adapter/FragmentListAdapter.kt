/*
 * Serves a prebuilt fragment list as ViewPager2 pages; given a parent fragment, pages live under
 * its child fragment manager and lifecycle, otherwise under the activity's.
 */
package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListAdapter(
    fragmentActivity: FragmentActivity,
    val fragments: List<Fragment>,
    fragment: Fragment? = null
) :
    FragmentStateAdapter(
        fragment?.childFragmentManager ?: fragmentActivity.supportFragmentManager,
        fragment?.lifecycle ?: fragmentActivity.lifecycle
    ) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Hands back the stored instance itself rather than creating a new fragment.
        return fragments.get(position)
    }
}
