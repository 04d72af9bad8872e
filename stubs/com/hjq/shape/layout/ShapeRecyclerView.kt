// Stand-in for ShapeView (ShapeRecyclerView), written from this app's callers: a plain RecyclerView (layouts give it android:background).
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * Shape XML attributes are ignored, unlike in the library's view.
 */
class ShapeRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs)
