/*
 * Reward ad tip view that only inflates its layout into itself; it holds no state and sets no
 * listeners.
 */
package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.res.LayoutRes

/**
 * 激励广告提示视图。
 */
class RewardAdTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(LayoutRes.view_reward_ad_tip, this, true)
    }
}
