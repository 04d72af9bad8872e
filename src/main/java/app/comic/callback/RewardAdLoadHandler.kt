/*
 * Closes the home fragment's loading popup each time it is called, whatever status it receives.
 */
package app.comic.callback

class RewardAdLoadHandler(val homeFragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(status: Boolean) {
        homeFragment.loadingPopup.dismiss()
    }
}
