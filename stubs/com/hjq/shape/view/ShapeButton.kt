// Stand-in for ShapeView (ShapeButton), written from this app's callers: a plain Button (layouts give it android:background).
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

/**
 * Shape XML attributes are ignored, unlike in the library's view.
 */
class ShapeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Button(context, attrs)
