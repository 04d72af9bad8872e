/*
 * Spreads horizontal gaps across grid columns by column index, skipping the first headerCount
 * adapter positions.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Recyclerview网格间隔
 */
class GridItemDecoration(private val spanCount: Int, private val spacing: Int, private val headerCount: Int = 0) : RecyclerView.ItemDecoration() {
	private val tag = javaClass.simpleName
	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		val position = parent.getChildAdapterPosition(view) - headerCount
		if (position < 0) return
		val column = position % spanCount
		// With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right offsets of 0/20,
		// 10/10 and 20/0.
		outRect.left = column * spacing / spanCount
		outRect.right = spacing - (column + 1) * spacing / spanCount
	}
}
