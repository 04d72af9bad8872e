// Stand-in for XPopup (SimpleCallback), written from this app's callers.
package com.lxj.xpopup.interfaces

import com.lxj.xpopup.core.BasePopupView

/**
 * Has only beforeShow, while the library's SimpleCallback gives empty bodies for many more
 * callbacks.
 */
open class SimpleCallback : XPopupCallback {
    override fun beforeShow(popupView: BasePopupView) {}
}
