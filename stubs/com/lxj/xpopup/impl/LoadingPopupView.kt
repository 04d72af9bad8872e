// Stand-in for XPopup (LoadingPopupView), written from this app's callers.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView

/** A centred box with a spinning progress and the title (if not empty). */
class LoadingPopupView(context: Context, private val title: CharSequence?) : BasePopupView(context) {
    /**
     * The title is fixed at construction, while the library's loading popup can change it later
     * with setTitle.
     */
    override fun initPopupContent() {
        val dp = resources.displayMetrics.density
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            val pad = (20 * dp).toInt()
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply {
                setColor(0xCC333333.toInt())
                cornerRadius = 12 * dp
            }
            addView(ProgressBar(context))
            if (!title.isNullOrEmpty()) addView(TextView(context).apply {
                text = title
                setTextColor(Color.WHITE)
                setPadding(0, (10 * dp).toInt(), 0, 0)
            })
        }
        addView(box, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
