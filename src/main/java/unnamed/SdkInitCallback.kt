/*
 * Logs the ad SDK's init result under the tag KsAdSDK, with the failure code and message.
 */
package unnamed

import app.ad.Logger
import com.kwad.sdk.api.KsInitCallback

/**
 * 快手SDK初始化回调，只记录日志
 */
class SdkInitCallback : KsInitCallback {
	override fun onSuccess() {
		Logger.d("KsAdSDK", "init success")
	}

	override fun onFail(code: Int, msg: String?) {
		Logger.d("KsAdSDK", "init fail code = $code msg = $msg")
	}
}
