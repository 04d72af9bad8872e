// Stand-in for ShapeView (ShapeConstraintLayout), written from this app's callers: a plain ConstraintLayout (layouts give it android:background).
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Shape XML attributes are ignored, unlike in the library's view.
 */
class ShapeConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs)
