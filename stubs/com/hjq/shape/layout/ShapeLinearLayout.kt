// Stand-in for ShapeView (ShapeLinearLayout), written from this app's callers: a plain LinearLayout (layouts give it android:background).
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Shape XML attributes are ignored, unlike in the library's view.
 */
class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
