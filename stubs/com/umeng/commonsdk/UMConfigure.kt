// Stand-in for the Umeng common SDK (UMConfigure), written from this app's callers: an analytics service,
// so every call is accepted and does nothing.
package com.umeng.commonsdk

import android.content.Context

/**
 * Only DEVICE_TYPE_PHONE is defined, while Umeng's class also has DEVICE_TYPE_BOX.
 */
object UMConfigure {
    const val DEVICE_TYPE_PHONE = 1

    fun setLogEnabled(enabled: Boolean) {}

    fun preInit(context: Context?, appKey: String?, channel: String?) {}

    fun init(context: Context?, appKey: String?, channel: String?, deviceType: Int, pushSecret: String?) {}
}
