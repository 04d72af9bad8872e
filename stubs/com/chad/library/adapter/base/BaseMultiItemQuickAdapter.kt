// Stand-in for BaseRecyclerViewAdapterHelper 3.x (BaseMultiItemQuickAdapter), written from this app's callers.
package com.chad.library.adapter.base

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Each item's itemType picks the layout registered for it with addItemType. */
abstract class BaseMultiItemQuickAdapter<T : MultiItemEntity, VH : BaseViewHolder> : BaseQuickAdapter<T, VH>(0) {
    private val layouts = SparseIntArray()

    protected fun addItemType(type: Int, layoutResId: Int) {
        layouts.put(type, layoutResId)
    }

    override fun getDefItemViewType(position: Int) = data[position].itemType

    /**
     * Unlike the library, no check here rejects a type never registered; its layout id comes out
     * as 0.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH =
        createBaseViewHolder(LayoutInflater.from(parent.context).inflate(layouts.get(viewType), parent, false))
}
