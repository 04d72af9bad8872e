// Stand-in for BaseRecyclerViewAdapterHelper 3.x (OnItemClickListener), written from this app's callers.
package com.chad.library.adapter.base.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/** position is the index into the adapter's data (headers not counted). */
fun interface OnItemClickListener {
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}
