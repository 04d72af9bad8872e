/*
 * Turns splash-ad display events into a single finish signal. A show error, a normal end and a
 * user skip each call onFinished, while clicks, show start and download-dialog events only reach
 * Logger.d. SplashLoadListener passes the same callback it uses for load failures, so one handler
 * covers every way the splash ends here.
 */
package app.ad

import com.kwad.sdk.api.KsSplashScreenAd

// 开屏交互监听
class SplashInteractionListener(private val onFinished: () -> Unit) :
    KsSplashScreenAd.SplashScreenAdInteractionListener {

    override fun onAdShowError(code: Int, extra: String?) {
        Logger.d(AdManager.className)
        onFinished()
    }

    override fun onAdClicked() {
        Logger.d(AdManager.className)
    }

    override fun onAdShowStart() {
        Logger.d(AdManager.className)
    }

    override fun onAdShowEnd() {
        Logger.d(AdManager.className)
        onFinished()
    }

    override fun onSkippedAd() {
        Logger.d(AdManager.className)
        onFinished()
    }

    override fun onDownloadTipsDialogDismiss() {
        Logger.d(AdManager.className)
    }

    override fun onDownloadTipsDialogShow() {
        Logger.d(AdManager.className)
    }

    override fun onDownloadTipsDialogCancel() {
        Logger.d(AdManager.className)
    }
}
