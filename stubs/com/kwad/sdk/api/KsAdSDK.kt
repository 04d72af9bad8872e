// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), written from this app's callers: an ad service, so a
// plain one that lets the code run. Every request is filled, on the main thread; position ids and keys are
// taken as given.
package com.kwad.sdk.api

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.TextView

/**
 * init here never calls onFail, whatever the config holds, while the Kuaishou SDK's init can
 * report a failure through it.
 */
object KsAdSDK {
    /** Reports success to the config's init callback. */
    fun init(context: Context?, config: SdkConfig) {
        val callback = config.initCallback ?: return
        onMain { callback.onSuccess() }
    }

    fun getLoadManager(): KsLoadManager = AdLoadManager

    /** Set by tests only: this many reward video loads fail (onError) before requests fill again. */
    var failRewardLoads = 0
}

interface KsInitCallback {
    fun onSuccess()
    fun onFail(code: Int, msg: String?)
}

class SdkConfig private constructor(internal val initCallback: KsInitCallback?) {
    class Builder {
        private var initCallback: KsInitCallback? = null
        fun appId(appId: String?) = this
        fun appName(appName: String?) = this
        fun showNotification(show: Boolean) = this
        fun debug(debug: Boolean) = this
        fun setInitCallback(callback: KsInitCallback?) = apply { initCallback = callback }
        fun build() = SdkConfig(initCallback)
    }
}

/** An ad request: the position id and the wanted width. */
class KsScene private constructor() {
    class Builder(posId: Long) {
        fun width(width: Int) = this
        fun build() = KsScene()
    }
}

class KsVideoPlayConfig

class KsAdVideoPlayConfig private constructor() {
    class Builder {
        fun dataFlowAutoStart(autoStart: Boolean) = this
        fun videoAutoPlayType(type: Int) = this
        fun build() = KsAdVideoPlayConfig()
    }
}

internal fun onMain(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}

/** A plain label: the ad's face and its controls. */
internal fun adLabel(context: Context, text: String) = TextView(context).apply {
    this.text = text
    gravity = Gravity.CENTER
    setTextColor(Color.WHITE)
    setBackgroundColor(0x99000000.toInt())
    val pad = (12 * resources.displayMetrics.density).toInt()
    setPadding(pad, pad, pad, pad)
}
