/*
 * Requests a reward ad for a HomeFragment: it shows the fragment's loading popup, passes a
 * RewardAdLoadHandler for it, and returns early when the fragment has no activity.
 */
package app.comic.callback

import android.content.Intent
import app.ad.AdManager
import com.alvevel.usercommon.ui.NoseBleedActivity

class ShowPopupAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val activity = fragment.activity ?: return
        fragment.loadingPopup.show()
        // The next screen starts only from onSkip.
        AdManager.requestRewardAd(activity, RewardAdLoadHandler(fragment), onSkip = {
            val intent = Intent(activity, NoseBleedActivity::class.java)
            activity.startActivity(intent)
        })
    }
}
