// Stand-in for ShapeView (ShapeDrawableBuilder), written from this app's callers.
package com.hjq.shape.builder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

/** Builds the view's background: a solid colour, a 1dp stroke once a stroke colour is set, 4dp corners. */
class ShapeDrawableBuilder(private val view: View) {
    /**
     * Only colours can be set here, while the library's builder also sets radius, stroke width and
     * gradients.
     */
    private var solidColor = Color.TRANSPARENT
    private var strokeColor: Int? = null

    fun setSolidColor(color: Int): ShapeDrawableBuilder {
        solidColor = color
        return this
    }

    fun setStrokeColor(color: Int): ShapeDrawableBuilder {
        strokeColor = color
        return this
    }

    fun intoBackground() {
        val dp = view.resources.displayMetrics.density
        view.background = GradientDrawable().apply {
            setColor(solidColor)
            cornerRadius = 4 * dp
            strokeColor?.let { setStroke(Math.round(dp), it) }
        }
    }
}
