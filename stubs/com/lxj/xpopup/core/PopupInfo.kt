// Stand-in for XPopup (PopupInfo), written from this app's callers.
package com.lxj.xpopup.core

import com.lxj.xpopup.interfaces.XPopupCallback

/**
 * Holds only the callback, while the library's PopupInfo holds many more settings.
 */
class PopupInfo {
    @JvmField
    var xPopupCallback: XPopupCallback? = null
}
