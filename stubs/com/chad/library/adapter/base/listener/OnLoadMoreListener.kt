// Stand-in for BaseRecyclerViewAdapterHelper 3.x (OnLoadMoreListener), written from this app's callers.
package com.chad.library.adapter.base.listener

fun interface OnLoadMoreListener {
    fun onLoadMore()
}
