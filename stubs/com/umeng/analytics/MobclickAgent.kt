// Stand-in for Umeng analytics (MobclickAgent), written from this app's callers: an analytics service,
// so every call is accepted and does nothing.
package com.umeng.analytics

import android.content.Context

/**
 * PageMode has only AUTO, while Umeng's enum also has MANUAL and legacy modes.
 */
object MobclickAgent {
    enum class PageMode { AUTO }

    fun setPageCollectionMode(mode: PageMode) {}

    fun onResume(context: Context?) {}

    fun onPause(context: Context?) {}
}
