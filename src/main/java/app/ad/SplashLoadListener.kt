/*
 * Loads a splash ad and turns the outcome into either a view for the caller or a finish signal. On
 * error, onAdFinished runs at once. On load, the ad's view is built with a
 * SplashInteractionListener that shares the same onAdFinished, then handed to onViewReady.
 */
package app.ad

import androidx.activity.ComponentActivity
import android.view.View
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsSplashScreenAd

// 开屏广告相关监听
class SplashLoadListener(
    private val onAdFinished: () -> Unit,
    private val activity: ComponentActivity,
    private val onViewReady: (View) -> Unit
) : KsLoadManager.SplashScreenAdListener {
    override fun onRequestResult(adNumber: Int) {
        Logger.d(AdManager.className, "loadSplashScreenAd onRequestResult 开屏广告请求填充个数 adNumber = $adNumber")
    }

    override fun onError(code: Int, msg: String?) {
        Logger.d(AdManager.className)
        onAdFinished()
    }

    override fun onSplashScreenAdLoad(splashScreenAd: KsSplashScreenAd?) {
        Logger.d(AdManager.className, "loadSplashScreenAd onSplashScreenAdLoad 开屏广告请求成功 splashScreenAd = $splashScreenAd")

        // If the ad is null or the activity is finishing, neither onViewReady nor onAdFinished is
        // called from here.
        if (splashScreenAd != null && !activity.isFinishing) {
            // onViewReady returns Unit, so the elvis branch runs only when getView returns null;
            // in that case onAdFinished still lets the caller leave the splash.
            splashScreenAd.getView(
                activity,
                SplashInteractionListener(onAdFinished)
            )?.let { view -> onViewReady(view) } ?: onAdFinished()
        }
    }
}
