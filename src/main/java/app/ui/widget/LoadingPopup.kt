package app.ui.widget

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * 加载中弹窗
 */
fun createLoadingPopup(context: Context?, title: String): BasePopupView =
	XPopup.Builder(context!!).asLoading(title)
