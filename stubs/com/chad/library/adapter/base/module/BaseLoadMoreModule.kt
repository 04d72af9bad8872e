// Stand-in for BaseRecyclerViewAdapterHelper 3.x (BaseLoadMoreModule), written from this app's callers.
package com.chad.library.adapter.base.module

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 * The load-more row at the end of an adapter that implements LoadMoreModule. It is there while a listener is set,
 * load more is enabled and the list is not empty. When it is bound with auto load on, not loading and not ended,
 * the listener is called (after the layout pass); with isEnableLoadMoreIfNotFullPage false it is not called while
 * the list does not fill the RecyclerView.
 */
class BaseLoadMoreModule(private val adapter: BaseQuickAdapter<*, *>) {
    private var onLoadMoreListener: OnLoadMoreListener? = null
    private var loading = false
    private var ended = false

    var isEnableLoadMore = false
        set(value) {
            if (field != value) {
                field = value
                adapter.notifyDataSetChanged()
            }
        }
    var isAutoLoadMore = true
    var isEnableLoadMoreIfNotFullPage = true

    internal val hasLoadMoreView get() = onLoadMoreListener != null && isEnableLoadMore && adapter.data.isNotEmpty()

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        onLoadMoreListener = listener
        isEnableLoadMore = true
    }

    /** The page asked for has been added: the next one may be asked for. */
    fun loadMoreComplete() {
        loading = false
        notifyRow()
    }

    /** There are no more pages: the row says so and asks no more, until setList. */
    fun loadMoreEnd() {
        loading = false
        ended = true
        notifyRow()
    }

    internal fun reset() {
        loading = false
        ended = false
    }

    private fun notifyRow() {
        if (hasLoadMoreView) adapter.notifyItemChanged(adapter.itemCount - 1)
    }

    /**
     * The row is a bare TextView, unlike the library's default SimpleLoadMoreView, which has
     * separate loading, fail and end views.
     */
    internal fun createView(parent: ViewGroup): View = TextView(parent.context).apply {
        gravity = Gravity.CENTER
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, (48 * resources.displayMetrics.density).toInt()
        )
    }

    internal fun bind(row: View) {
        (row as TextView).text = if (ended) "没有更多了" else "加载中..."
        if (!isAutoLoadMore || loading || ended) return
        row.post {
            val rv = row.parent as? RecyclerView ?: return@post
            if (loading || ended) return@post
            if (!isEnableLoadMoreIfNotFullPage && !rv.canScrollVertically(1) && !rv.canScrollVertically(-1)) return@post
            val listener = onLoadMoreListener ?: return@post
            loading = true
            listener.onLoadMore()
        }
    }
}
