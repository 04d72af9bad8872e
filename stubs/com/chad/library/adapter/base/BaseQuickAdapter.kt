// Stand-in for BaseRecyclerViewAdapterHelper 3.x (BaseQuickAdapter), written from this app's callers.
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A RecyclerView adapter over `data`, one row per item bound through convert. Rows in order: one header row
 * (all header views), the items, one footer row (all footer views), the load-more row. While data is empty and an
 * empty view is set, the empty view is the only row. Positions given to convert's callers and to the item click
 * listener are indexes into data.
 */
abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(private val layoutResId: Int) :
    RecyclerView.Adapter<VH>() {

    val data: MutableList<T> = ArrayList()
    private var recyclerView: RecyclerView? = null
    private var mOnItemClickListener: OnItemClickListener? = null
    private var headerLayout: LinearLayout? = null
    private var footerLayout: LinearLayout? = null
    private var emptyLayout: FrameLayout? = null
    private val mLoadMoreModule: BaseLoadMoreModule? = if (this is LoadMoreModule) BaseLoadMoreModule(this) else null

    /** The context of the RecyclerView this adapter is attached to. */
    val context: Context
        get() = checkNotNull(recyclerView) { "${javaClass.simpleName} is not attached to a RecyclerView" }.context

    val loadMoreModule: BaseLoadMoreModule
        get() = checkNotNull(mLoadMoreModule) { "${javaClass.simpleName} does not implement LoadMoreModule" }

    protected abstract fun convert(holder: VH, item: T)

    protected open fun convert(holder: VH, item: T, payloads: List<Any>) {}

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mOnItemClickListener = listener
    }

    fun setList(list: Collection<T>?) {
        if (list !== data) {
            data.clear()
            if (list != null) data.addAll(list)
        }
        mLoadMoreModule?.reset()
        notifyDataSetChanged()
    }

    fun addData(newData: Collection<T>) {
        val start = data.size
        data.addAll(newData)
        if (start == 0) notifyDataSetChanged() else notifyItemRangeInserted(headerCount + start, newData.size)
    }

    fun hasHeaderLayout() = (headerLayout?.childCount ?: 0) > 0

    fun hasFooterLayout() = (footerLayout?.childCount ?: 0) > 0

    fun addHeaderView(view: View) {
        val layout = headerLayout ?: rowLayout(view).also { headerLayout = it }
        layout.addView(view)
        if (layout.childCount == 1 && !showsEmptyView()) notifyItemInserted(0)
    }

    fun addFooterView(view: View) {
        val layout = footerLayout ?: rowLayout(view).also { footerLayout = it }
        layout.addView(view)
        if (layout.childCount == 1 && !showsEmptyView()) notifyItemInserted(headerCount + data.size)
    }

    fun removeFooterView(view: View) {
        val layout = footerLayout ?: return
        layout.removeView(view)
        if (layout.childCount == 0 && !showsEmptyView()) notifyItemRemoved(headerCount + data.size)
    }

    fun setEmptyView(view: View) {
        val layout = emptyLayout ?: FrameLayout(view.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }.also { emptyLayout = it }
        layout.removeAllViews()
        layout.addView(view)
        notifyDataSetChanged()
    }

    private fun rowLayout(view: View) = LinearLayout(view.context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun showsEmptyView() = emptyLayout != null && data.isEmpty()

    private val headerCount get() = if (hasHeaderLayout()) 1 else 0

    override fun getItemCount(): Int {
        // Headers and footers never show beside the empty view here. The library adds them when
        // headerWithEmptyEnable or footerWithEmptyEnable is set.
        if (showsEmptyView()) return 1
        val footer = if (hasFooterLayout()) 1 else 0
        val loadMore = if (mLoadMoreModule?.hasLoadMoreView == true) 1 else 0
        return headerCount + data.size + footer + loadMore
    }

    override fun getItemViewType(position: Int): Int {
        if (showsEmptyView()) return EMPTY_VIEW
        val index = position - headerCount
        return when {
            index < 0 -> HEADER_VIEW
            index < data.size -> getDefItemViewType(index)
            index == data.size && hasFooterLayout() -> FOOTER_VIEW
            else -> LOAD_MORE_VIEW
        }
    }

    /** The view type of data[position]. */
    protected open fun getDefItemViewType(position: Int) = 0

    protected open fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH =
        createBaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    @Suppress("UNCHECKED_CAST")
    protected fun createBaseViewHolder(view: View): VH = BaseViewHolder(view) as VH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = when (viewType) {
        HEADER_VIEW -> createBaseViewHolder(detached(headerLayout!!))
        FOOTER_VIEW -> createBaseViewHolder(detached(footerLayout!!))
        EMPTY_VIEW -> createBaseViewHolder(detached(emptyLayout!!))
        LOAD_MORE_VIEW -> createBaseViewHolder(loadMoreModule.createView(parent))
        else -> onCreateDefViewHolder(parent, viewType).also { holder ->
            holder.itemView.setOnClickListener { v ->
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) mOnItemClickListener?.onItemClick(this, v, position - headerCount)
            }
        }
    }

    private fun detached(view: View) = view.also { (it.parent as? ViewGroup)?.removeView(it) }

    override fun onBindViewHolder(holder: VH, position: Int) {
        when (holder.itemViewType) {
            HEADER_VIEW, FOOTER_VIEW, EMPTY_VIEW -> {}
            LOAD_MORE_VIEW -> loadMoreModule.bind(holder.itemView)
            else -> convert(holder, data[position - headerCount])
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) return onBindViewHolder(holder, position)
        when (holder.itemViewType) {
            HEADER_VIEW, FOOTER_VIEW, EMPTY_VIEW -> {}
            LOAD_MORE_VIEW -> loadMoreModule.bind(holder.itemView)
            else -> convert(holder, data[position - headerCount], payloads)
        }
    }

    /** Remembers the RecyclerView (for context); in a grid the header, footer, empty and load-more rows span all columns. */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        val grid = recyclerView.layoutManager as? GridLayoutManager ?: return
        grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) = when (getItemViewType(position)) {
                HEADER_VIEW, FOOTER_VIEW, EMPTY_VIEW, LOAD_MORE_VIEW -> grid.spanCount
                else -> 1
            }
        }
    }

    companion object {
        const val HEADER_VIEW = -1001
        const val FOOTER_VIEW = -1002
        const val EMPTY_VIEW = -1003
        const val LOAD_MORE_VIEW = -1004
    }
}
