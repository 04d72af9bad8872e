/*
 * Placeholder view for empty states that only inflates its layout into itself as a child and has
 * no behaviour or state of its own.
 */
package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.res.LayoutRes

/**
 * 空状态占位视图。
 */
class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(LayoutRes.view_empty, this, true)
    }
}
