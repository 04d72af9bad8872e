// Stand-in for XPopup (XPopup.Builder), written from this app's callers.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.impl.LoadingPopupView

/**
 * This Builder has only asLoading, while the library's builder has many more popups and options.
 */
class XPopup {
    class Builder(private val context: Context) {
        /** A loading popup titled `title`; show() and dismiss() it. */
        fun asLoading(title: CharSequence?): LoadingPopupView = LoadingPopupView(context, title)
    }
}
