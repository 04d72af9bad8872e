/*
 * Adds spacing above each item, or to its left when vertical is false, except at position 0.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Recyclerview列表间隔
 */
class SpaceItemDecoration(private val spacing: Int, private val vertical: Boolean = true) :
	RecyclerView.ItemDecoration() {
	private val tag = javaClass.simpleName

	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		val position = parent.getChildAdapterPosition(view)
		// NO_POSITION (-1), returned for items being removed, is skipped too.
		if (position <= 0) return
		if (vertical) {
			outRect.top = spacing
		} else {
			outRect.left = spacing
		}
	}

}
