// Stand-in for ShapeView (ShapeTextView), written from this app's callers: a plain TextView (layouts give it
// android:background) whose background can be rebuilt through shapeDrawableBuilder.
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.hjq.shape.builder.ShapeDrawableBuilder

/**
 * Shape XML attributes are ignored, unlike in the library's view.
 */
class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {
    val shapeDrawableBuilder = ShapeDrawableBuilder(this)
}
