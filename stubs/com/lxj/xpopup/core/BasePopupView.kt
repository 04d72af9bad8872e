// Stand-in for XPopup (BasePopupView), written from this app's callers.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A popup: a full-size dimmed layer added over the activity's content (android.R.id.content) by show() and
 * removed by dismiss(). The first show runs onCreate(); every show then calls popupInfo.xPopupCallback's beforeShow.
 */
abstract class BasePopupView(context: Context) : FrameLayout(context) {
    /**
     * Shows and dismisses without animation, back does not dismiss, and no callback follows
     * dismiss, while the library animates and reports onDismiss.
     */
    @JvmField
    var popupInfo: PopupInfo = PopupInfo()
    private var created = false

    init {
        setBackgroundColor(0x80000000.toInt())
        isClickable = true
    }

    /** Builds the popup's own views into this layer (before onCreate). */
    protected abstract fun initPopupContent()

    protected open fun onCreate() {}

    fun show(): BasePopupView {
        if (parent != null) return this
        val content = findActivity(context)?.findViewById<ViewGroup>(android.R.id.content) ?: return this
        if (!created) {
            created = true
            initPopupContent()
            onCreate()
        }
        popupInfo.xPopupCallback?.beforeShow(this)
        content.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        return this
    }

    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }

    private fun findActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
