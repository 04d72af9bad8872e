/*
 * Bottom popup that lists chapters. onCreate titles the header and hides its see-more link, then
 * builds a ChapterAdapter whose footer view calls onUnlock and whose selections go to a
 * ChapterSelectListener bound to this dialog. It sets that adapter on a vertical RecyclerView with
 * 15dp row gaps. Views are looked up through findCachedView, which memoizes them in viewCache.
 */
package com.alvevel.usercommon.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.comic.adapter.ChapterAdapter
import app.detail.model.ChapterEntity
import app.res.LayoutRes
import app.res.ViewIds
import app.ui.chapter.ChapterSelectListener
import app.ui.decoration.SpaceItemDecoration
import app.ui.widget.ChapterFootView
import com.lxj.xpopup.core.BottomPopupView
import com.alvevel.usercommon.view.TitleAndMoreView
import unnamed.AppGlobals

class ChapterDialog(context: Context,
					val onItemClick: (item: ChapterEntity, position: Int) -> Unit,
					private val onUnlock: () -> Unit) : BottomPopupView(context) {
	private val viewCache = mutableMapOf<Int, View>()
	/**
	 * Assigned in onCreate(); reading it earlier throws UninitializedPropertyAccessException.
	 */
	lateinit var chapterAdapter: ChapterAdapter
	private val footView: ChapterFootView by lazy { ChapterFootView(context) }
	override fun getImplLayoutId(): Int {
		return LayoutRes.dialog_chapter
	}

	override fun onCreate() {
		(findCachedView(ViewIds.view_title) as TitleAndMoreView?)?.apply {
			setTitle("章节列表")
			findViewByID<TextView>(ViewIds.tv_see_more)?.visibility = View.GONE
		}
		chapterAdapter = ChapterAdapter().apply {
			footView.unlockCallBack = onUnlock
			// 将底部视图加入适配器
			addFooterView(footView)
			onItemSelected = ChapterSelectListener(this@ChapterDialog)
		}
		(findCachedView(ViewIds.rv) as RecyclerView?)?.apply {
			layoutManager = LinearLayoutManager(context)
			adapter = chapterAdapter
			setHasFixedSize(true)
			// Converts 15dp to pixels, rounding by adding 0.5: density 2.0 gives 30.5, truncated
			// to 30.
			addItemDecoration(SpaceItemDecoration((15 * AppGlobals.resources!!.displayMetrics.density + 0.5).toInt(), true))
		}
	}


	fun findCachedView(id: Int): View? {
		// The return inside the lambda skips getOrPut's insert, so a missing id is not cached and
		// is searched again on the next call.
		return viewCache.getOrPut(id) { findViewById<View>(id) ?: return null }
	}
}
