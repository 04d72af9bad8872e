// Stand-in for ShapeView (ShapeView), written from this app's callers: a plain View (layouts give it android:background).
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Shape XML attributes are ignored, unlike in the library's view.
 */
class ShapeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
