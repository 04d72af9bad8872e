// Stand-in for ShapeView (ShapeFrameLayout), written from this app's callers: a plain FrameLayout (layouts give it android:background).
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Shape XML attributes are ignored, unlike in the library's view.
 */
class ShapeFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
