// Stand-in for XPopup (XPopupCallback), written from this app's callers.
package com.lxj.xpopup.interfaces

import com.lxj.xpopup.core.BasePopupView

/**
 * Only beforeShow exists here, while the library's interface also has onCreated, onShow, onDismiss
 * and more.
 */
interface XPopupCallback {
    /** Called before each show, after the popup's onCreate. */
    fun beforeShow(popupView: BasePopupView)
}
