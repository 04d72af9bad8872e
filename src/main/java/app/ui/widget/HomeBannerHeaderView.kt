/*
 * Inflates the home header and exposes two host callbacks. One fires when the iv_nosebleed image
 * is clicked, passed through ClickThrottle.runIfNotRapid. The other fires from the public
 * onBannerClick, which takes a Comic and forwards only its comicId.
 */
package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.detail.model.Comic
import app.res.LayoutRes
import app.res.ViewIds
import app.util.ClickThrottle

/**
 * 首页头部横幅：漫画轮播点击及跳转入口。
 */
class HomeBannerHeaderView @JvmOverloads constructor(
    outContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(outContext, attrs, defStyleAttr) {

    init {
        context?.let {
            LayoutInflater.from(it).inflate(LayoutRes.view_home_banner_header, this, true)
            // Inside this listener, it is the clicked view, not the context from the outer let.
            findViewById<ImageView>(ViewIds.iv_nosebleed)?.setOnClickListener {
                onNoseBleedClick(it)
            }
        }
    }

    var noseBleedCallBack: (() -> Unit)? = null
    var bannerClickCallBack: ((id: Int) -> Unit)? = null

    private fun onNoseBleedClick(view: View) {
        // The callback runs only if ClickThrottle.runIfNotRapid invokes this block.
        ClickThrottle.runIfNotRapid {
            noseBleedCallBack?.invoke()
        }
    }

    fun onBannerClick(data: Comic, position: Int) {
        bannerClickCallBack?.invoke(data.comicId)
    }
}
